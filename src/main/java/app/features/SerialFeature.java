package app.features;

/** Writing features, named as Jackson's SerializationFeature. */
public enum SerialFeature {
    FAIL_ON_EMPTY_BEANS
}
