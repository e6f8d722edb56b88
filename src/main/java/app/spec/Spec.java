package app.spec;

/** A specification codecs are resolved with. */
public interface Spec {
}
