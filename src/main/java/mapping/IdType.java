package mapping;

/** The kind of type id written. */
public enum IdType {
    NAME
}
