package app.errors;

/** The context a value is read in. */
public abstract class DeserializationContext {
}
