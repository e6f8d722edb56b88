package app.parser;

/** A number node. */
public interface Number {
}
