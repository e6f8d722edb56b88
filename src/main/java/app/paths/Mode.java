package app.paths;

/** Which existing node path resolution may use. */
public enum Mode {
    NONE, PARENT, CHILD, ALL
}
