package app.parser;

/** The generator position a property is written at. */
public interface Cursor {
}
