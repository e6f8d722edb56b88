package app.mapper;

import com.fasterxml.jackson.databind.util.TokenBuffer;
import parsing.JsonReader;

import java.io.IOException;

/** Buffers the start of a typed object so it can be read again after its type id. */
public class TypeBuffer {
    public final JsonReader source;
    public TokenBuffer buffer;
    public boolean typeIdVisible;
    public String typeId;

    public TypeBuffer(JsonReader source) {
        this.source = source;
    }

    public void reset() throws IOException {
        buffer = new TokenBuffer(source.parser);
        buffer.writeStartObject();
    }

    public void setTypeIdVisible(boolean visible) {
        typeIdVisible = visible;
    }

    public void setTypeId(String id) {
        typeId = id;
    }

    public JsonReader replay(JsonReader reader) {
        return new JsonReader(buffer.asParser(reader.parser));
    }
}
