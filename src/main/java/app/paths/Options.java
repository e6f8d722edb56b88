package app.paths;

/** Type information written with a value. */
public interface Options {
}
