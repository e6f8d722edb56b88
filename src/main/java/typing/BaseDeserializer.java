package typing;

import app.blockentity.Source;
import parsing.DeserializerContext;
import parsing.JsonReader;

import java.io.IOException;

/** Base of the properties that hand their work on to another property, [DelegateSupport]. */
public abstract class BaseDeserializer implements DeserializerContext {
    public final DeserializerContext DelegateSupport;

    public BaseDeserializer(DeserializerContext ctxt) {
        DelegateSupport = ctxt;
    }

    public abstract DeserializerContext withContext(DeserializerContext ctxt);

    public abstract void deserializeAndSet(JsonReader jp, Source ctxt, Object instance) throws IOException;

    public abstract Object deserializeAndMerge(JsonReader jp, Source ctxt, Object instance) throws IOException;

    @Override
    public Object deserialize(JsonReader jp, Source ctxt) throws IOException {
        return DelegateSupport.deserialize(jp, ctxt);
    }

    @Override
    public Object deserialize(JsonReader jp, Source ctxt, Object intoValue) throws IOException {
        return DelegateSupport.deserialize(jp, ctxt, intoValue);
    }
}
