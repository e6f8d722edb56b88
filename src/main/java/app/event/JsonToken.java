package app.event;

/** The tokens of a JSON stream, named as Jackson's. */
public enum JsonToken {
    NOT_AVAILABLE, START_OBJECT, END_OBJECT, START_ARRAY, END_ARRAY, FIELD_NAME, VALUE_EMBEDDED_OBJECT,
    VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT, VALUE_TRUE, VALUE_FALSE, VALUE_NULL;

    public boolean isScalar() {
        return com.fasterxml.jackson.core.JsonToken.valueOf(name()).isScalarValue();
    }

    public static JsonToken of(com.fasterxml.jackson.core.JsonToken t) {
        return t == null ? null : valueOf(t.name());
    }
}
