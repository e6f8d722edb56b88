package app.events.screen;

/** The kind of a tree node. */
public enum Presence {
    MISSING
}
