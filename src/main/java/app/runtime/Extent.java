package app.runtime;

/** The number kind of a node. */
public interface Extent {
}
