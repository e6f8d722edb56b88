package app.io;

/** The definition of a property. */
public interface Reader {
}
