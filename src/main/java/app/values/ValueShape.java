package app.values;

/** The logical shape of a target type. */
public enum ValueShape {
    Integer, Float, Boolean, DateTime, Enum, OtherScalar
}
