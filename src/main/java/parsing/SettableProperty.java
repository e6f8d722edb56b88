package parsing;

import app.blockentity.Source;

import java.io.IOException;

/** A property that values are read into: reads a value (new, or into the current one), sets and merges it. */
public interface SettableProperty {
    Object deserialize(JsonReader jp, Source ctxt) throws IOException;

    Object deserialize(JsonReader jp, Source ctxt, Object intoValue) throws IOException;

    void setValue(Object instance, Object value) throws IOException;

    Object merge(Object instance, Object value) throws IOException;
}
