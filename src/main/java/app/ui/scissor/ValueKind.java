package app.ui.scissor;

/** How a type id is carried with a value. */
public enum ValueKind {
    WRAPPER_ARRAY
}
