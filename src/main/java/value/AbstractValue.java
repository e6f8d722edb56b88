package value;

/** A value; the weight and owner it is built with are not kept. */
public abstract class AbstractValue {
    public final Object value;

    protected AbstractValue(Object value, int weight, Object owner) {
        this.value = value;
    }
}
