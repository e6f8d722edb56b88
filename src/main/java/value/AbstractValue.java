package value;

/** A value with its weight and the object it belongs to. */
public abstract class AbstractValue {
    public final Object value;

    protected AbstractValue(Object value, int weight, Object owner) {
        this.value = value;
    }
}
