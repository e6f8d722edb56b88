package app.event;

import parsing.DeserializerContext;
import parsing.JsonReader;

import typing.BaseDeserializer;

import payload.EventPayload;

import java.io.IOException;

import app.blockentity.Source;

import unnamed.Marked;

// Deserializes into the value currently read through the payload accessor and sets the result only when it changed
public class DelegatingDeserializer extends BaseDeserializer {
    public static long serialVersionUID = 1;
    public EventPayload delegate;

    @Marked
    public static DelegatingDeserializer create(DeserializerContext ctxt, EventPayload delegate) {
        return new DelegatingDeserializer(ctxt, delegate);
    }

    @Marked
    public DelegatingDeserializer(DeserializerContext ctxt, EventPayload delegate) {
        super(ctxt);
        this.delegate = delegate;
    }

    @Marked
    public DelegatingDeserializer(DelegatingDeserializer src, DeserializerContext ctxt) {
        super(ctxt);
        delegate = src.delegate;
    }

    @Override
    @Marked
    public DeserializerContext withContext(DeserializerContext ctxt) {
        return new DelegatingDeserializer(ctxt, delegate);
    }

    @Override
    @Marked
    public void deserializeAndSet(JsonReader jp, Source ctxt, Object instance) throws IOException {
        Object prop = delegate.convert(instance);
        Object newValue = prop == null ? DelegateSupport.deserialize(jp, ctxt) : DelegateSupport.deserialize(jp, ctxt, prop);
        if (newValue != prop) DelegateSupport.setValue(instance, newValue);
    }

    @Override
    @Marked
    public Object deserializeAndMerge(JsonReader jp, Source ctxt, Object instance) throws IOException {
        Object prop = delegate.convert(instance);
        Object newValue = prop == null ? DelegateSupport.deserialize(jp, ctxt) : DelegateSupport.deserialize(jp, ctxt, prop);

        if (newValue != prop && newValue != null)
            return DelegateSupport.merge(instance, newValue);

        return instance;
    }

    @Override
    @Marked
    public void setValue(Object instance, Object value) throws IOException {
        if (value != null) DelegateSupport.setValue(instance, value);
    }

    @Override
    @Marked
    public Object merge(Object toFill, Object newValue) throws IOException {
        if (newValue != null) return DelegateSupport.merge(toFill, newValue);
        return toFill;
    }
}
