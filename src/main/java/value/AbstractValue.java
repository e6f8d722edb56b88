package value;

/** A value with its weight and the object it belongs to. */
public abstract class AbstractValue {
    public final Object value;
    public final int weight;
    public final Object owner;

    protected AbstractValue(Object value, int weight, Object owner) {
        this.value = value;
        this.weight = weight;
        this.owner = owner;
    }
}
