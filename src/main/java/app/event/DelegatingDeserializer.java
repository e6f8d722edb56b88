/*
 * Wraps a settable property so that reading a value updates the object the instance already holds,
 * when there is one. The accessor reads the current value, and the delegate deserializes, sets and
 * merges. Null values are never passed on by setValue or merge.
 */
package app.event;

import parsing.SettableProperty;
import parsing.JsonReader;

import typing.BaseDeserializer;

import payload.PropertyAccessor;

import java.io.IOException;

import app.blockentity.Source;

import unnamed.Marked;

// Deserializes into the value currently read through the accessor and sets the result only when it changed
public class DelegatingDeserializer extends BaseDeserializer {
    public static long serialVersionUID = 1;
    /**
     * Reads the current value from the target instance; copies made by the second constructor and
     * by withDelegate keep the same accessor.
     */
    public PropertyAccessor accessor;

    @Marked
    public static DelegatingDeserializer create(SettableProperty delegate, PropertyAccessor accessor) {
        return new DelegatingDeserializer(delegate, accessor);
    }

    @Marked
    public DelegatingDeserializer(SettableProperty delegate, PropertyAccessor accessor) {
        super(delegate);
        this.accessor = accessor;
    }

    @Marked
    public DelegatingDeserializer(DelegatingDeserializer src, SettableProperty delegate) {
        super(delegate);
        accessor = src.accessor;
    }

    @Override
    @Marked
    public SettableProperty withDelegate(SettableProperty delegate) {
        return new DelegatingDeserializer(delegate, accessor);
    }

    @Override
    @Marked
    public void deserializeAndSet(JsonReader jp, Source ctxt, Object instance) throws IOException {
        Object oldValue = accessor.getValue(instance);
        // A null current value gets a fresh deserialization; otherwise the delegate updates the
        // existing object. The setter runs only if a different reference comes back, so updates
        // made in place skip it.
        Object newValue = oldValue == null ? delegate.deserialize(jp, ctxt) : delegate.deserialize(jp, ctxt, oldValue);
        if (newValue != oldValue) delegate.setValue(instance, newValue);
    }

    @Override
    @Marked
    public Object deserializeAndMerge(JsonReader jp, Source ctxt, Object instance) throws IOException {
        Object oldValue = accessor.getValue(instance);
        Object newValue = oldValue == null ? delegate.deserialize(jp, ctxt) : delegate.deserialize(jp, ctxt, oldValue);

        // Merges only a non-null result that differs by reference from the current value;
        // otherwise the instance is returned unchanged.
        if (newValue != oldValue && newValue != null)
            return delegate.merge(instance, newValue);

        return instance;
    }

    @Override
    @Marked
    public void setValue(Object instance, Object value) throws IOException {
        if (value != null) delegate.setValue(instance, value);
    }

    @Override
    @Marked
    public Object merge(Object toFill, Object newValue) throws IOException {
        if (newValue != null) return delegate.merge(toFill, newValue);
        return toFill;
    }
}
