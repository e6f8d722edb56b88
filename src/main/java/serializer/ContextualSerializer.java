package serializer;

/** A serializer that may be configured for a property. */
public interface ContextualSerializer {
}
