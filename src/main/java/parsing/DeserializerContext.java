package parsing;

/** A property that values are read into. */
public interface DeserializerContext {
}
