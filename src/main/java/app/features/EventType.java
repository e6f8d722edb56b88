package app.features;

/** The kind of a game event the server sends. */
public enum EventType {
    START,
    END
}
