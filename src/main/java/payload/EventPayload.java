package payload;

import app.blockentity.Source;
import parsing.JsonReader;

import java.io.IOException;

/** A property of an instance: its current value, reading a new one, and setting it. */
public interface EventPayload {
    Object convert(Object instance);

    Object deserialize(JsonReader jp, Source ctxt) throws IOException;

    Object deserialize(JsonReader jp, Source ctxt, Object intoValue) throws IOException;

    void setValue(Object instance, Object value) throws IOException;

    Object merge(Object instance, Object value) throws IOException;
}
