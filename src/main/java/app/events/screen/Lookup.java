package app.events.screen;

/** A node a path resolves to as a list. */
public interface Lookup {
}
