package app.features;

/** A token a node stands for. */
public interface Modifier {
}
