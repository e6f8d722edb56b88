package app.options;

/** Type information written with a value. */
public interface Options {
}
