/*
 * Reading context that finds a value's deserializer by its raw class, makes token buffers over a
 * reader, and turns problems into exceptions.
 */
package app.blockentity;

import app.errors.DeserializationContext;
import com.fasterxml.jackson.core.JsonToken;
import app.mapper.TypeBuffer;
import deserializers.ValueDeserializer;
import parsing.JsonReader;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.util.Map;

/** Reading context: the deserializers by type, buffers, and problem reports. */
public class Source extends DeserializationContext {
    public final Map<Class<?>, ValueDeserializer> deserializers;

    public Source(Map<Class<?>, ValueDeserializer> deserializers) {
        this.deserializers = deserializers;
    }

    public ValueDeserializer findDeserializer(JavaType type) {
        // Lookup uses only the raw class, so List<String> and List<Integer> share a deserializer;
        // null when none is registered.
        return deserializers.get(type.getRawClass());
    }

    public TypeBuffer newTypeBuffer(JsonReader reader) {
        return new TypeBuffer(reader);
    }

    /**
     * Never returns normally: every report becomes an IOException naming the expected token and
     * the type's class.
     */
    public void reportUnexpected(JavaType type, JsonToken expected, String message, Object... args) throws IOException {
        throw new IOException("Expected " + expected + " for " + type.getRawClass().getName() + ": "
                + String.format(message, args));
    }
}
