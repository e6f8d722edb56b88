/*
 * Pairs a subtype class with a name that may be null; hasName tells the two cases apart, and the
 * getters return the fields unchanged.
 */
package subtypes;

/** A subtype with an optional registered name. */
public class NamedType {
    public final Class<?> type;
    public final String name;

    public NamedType(Class<?> type, String name) {
        this.type = type;
        this.name = name;
    }

    public Class<?> getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return name != null;
    }
}
