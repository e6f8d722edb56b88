/*
 * Reads one value from a JsonReader with a Source context. nullValue returns null unless
 * overridden.
 */
package deserializers;

import app.blockentity.Source;
import parsing.JsonReader;

import java.io.IOException;

/** Reads one value of a type. */
public interface ValueDeserializer {
    Object deserialize(JsonReader reader, Source context) throws IOException;

    default Object nullValue(Source context) {
        return null;
    }
}
