package app.annotations;

/** Marker annotation; carries no behaviour. */
public @interface Binding {
}
