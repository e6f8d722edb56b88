package app.mapper;

import com.fasterxml.jackson.databind.util.TokenBuffer;
import parsing.JsonReader;

import java.io.IOException;

/** Buffers the start of a typed object so it can be read again after its type id. */
public class TypeBuffer {
    public final JsonReader source;
    public TokenBuffer buffer;

    public TypeBuffer(JsonReader source) {
        this.source = source;
    }

    public void reset() throws IOException {
        buffer = new TokenBuffer(source.parser);
        buffer.writeStartObject();
    }

    /** Writes the name of the type property. */
    public void writePropertyName(String propertyName) throws IOException {
        buffer.writeFieldName(propertyName);
    }

    /** Writes the type id as the property's value. */
    public void writeTypeId(String id) throws IOException {
        buffer.writeString(id);
    }

    public JsonReader replay(JsonReader reader) {
        return new JsonReader(buffer.asParser(reader.parser));
    }
}
