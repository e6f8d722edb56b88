package types;

/** Input shapes a coercion action is kept for. */
public enum FlagKey {
    Integer, Float, EmptyArray, EmptyString
}
