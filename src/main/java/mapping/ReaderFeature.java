package mapping;

public enum ReaderFeature {
    ACCEPT_CASE_INSENSITIVE_VALUES, ALLOW_COERCION_OF_SCALARS
}
