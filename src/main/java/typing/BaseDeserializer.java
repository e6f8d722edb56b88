package typing;

import app.blockentity.Source;
import parsing.SettableProperty;
import parsing.JsonReader;

import java.io.IOException;

/** Base of the properties that hand their work on to another property, [DelegateSupport]. */
public abstract class BaseDeserializer implements SettableProperty {
    public final SettableProperty DelegateSupport;

    public BaseDeserializer(SettableProperty delegate) {
        DelegateSupport = delegate;
    }

    public abstract SettableProperty withDelegate(SettableProperty delegate);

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
