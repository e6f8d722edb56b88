package app.runtime;

/** Expressions and the frames they are evaluated in. */
public interface Expression {
    /** The values an expression sees. */
    interface Frame {
    }
}
