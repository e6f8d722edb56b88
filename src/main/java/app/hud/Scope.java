package app.hud;

/** A scope codecs are resolved in. */
public interface Scope {
}
