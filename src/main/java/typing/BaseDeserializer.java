package typing;

import app.blockentity.Source;
import parsing.DeserializerContext;
import parsing.JsonReader;

import java.io.IOException;

/** Base of the properties that hand their work on to another property. */
public abstract class BaseDeserializer implements DeserializerContext {

    public BaseDeserializer(DeserializerContext ctxt) {
    }

    public abstract DeserializerContext withContext(DeserializerContext ctxt);

    public abstract void deserializeAndSet(JsonReader jp, Source ctxt, Object instance) throws IOException;

    public abstract Object deserializeAndMerge(JsonReader jp, Source ctxt, Object instance) throws IOException;

    public abstract void setValue(Object instance, Object value) throws IOException;

    public abstract Object merge(Object toFill, Object newValue) throws IOException;
}
