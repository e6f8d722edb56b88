package unnamed;

/** Marker annotation; carries no behaviour. */
public @interface __ {
}
