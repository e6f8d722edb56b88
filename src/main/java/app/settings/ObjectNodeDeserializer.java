/*
 * Reads the current value as a Jackson ObjectNode through the deserialization context, then wraps
 * it in the app's own ObjectNode type.
 */
package app.settings;

import app.node.ObjectNode;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/** Reads a JSON object as an {@link ObjectNode}; other values fail. */
public class ObjectNodeDeserializer extends JsonDeserializer<ObjectNode> {
    @Override
    public ObjectNode deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The Jackson node is stored as it is, not copied, so changes made through either
        // reference show in both.
        return new ObjectNode(ctxt.readValue(p, com.fasterxml.jackson.databind.node.ObjectNode.class));
    }
}
