package app.matching;

/** A node a path resolves to as an object. */
public interface Match {
}
