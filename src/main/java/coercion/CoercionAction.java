package coercion;

/** What to do with an input of a shape the target type does not take. */
public enum CoercionAction {
    Fail, TryConvert, AsNull
}
