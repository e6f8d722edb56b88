/*
 * Abstract SettableProperty that forwards both deserialize overloads straight to the delegate
 * given at construction. Reading is therefore the delegate's work, while subclasses decide how a
 * read value is set or merged into an instance and how to rebuild themselves around another
 * delegate.
 */
package typing;

import app.blockentity.Source;
import parsing.SettableProperty;
import parsing.JsonReader;

import java.io.IOException;

/** Base of the properties that hand their work on to another property, their {@code delegate}. */
public abstract class BaseDeserializer implements SettableProperty {
    public final SettableProperty delegate;

    public BaseDeserializer(SettableProperty delegate) {
        this.delegate = delegate;
    }

    public abstract SettableProperty withDelegate(SettableProperty delegate);

    public abstract void deserializeAndSet(JsonReader jp, Source ctxt, Object instance) throws IOException;

    public abstract Object deserializeAndMerge(JsonReader jp, Source ctxt, Object instance) throws IOException;

    @Override
    public Object deserialize(JsonReader jp, Source ctxt) throws IOException {
        return delegate.deserialize(jp, ctxt);
    }

    @Override
    public Object deserialize(JsonReader jp, Source ctxt, Object intoValue) throws IOException {
        return delegate.deserialize(jp, ctxt, intoValue);
    }
}
