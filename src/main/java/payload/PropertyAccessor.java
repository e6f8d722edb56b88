package payload;

/** The accessor of a property: reads the property's current value on an instance. */
public interface PropertyAccessor {
    Object getValue(Object instance);
}
