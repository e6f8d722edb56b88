package unnamed;

/** Marker annotation; carries no behaviour. */
public @interface Marked {
}
