/*
 * Reads any JSON value as a TreeNode that wraps Jackson's own tree.
 */
package app.handlers;

import app.tree.TreeNode;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/** Reads any JSON value as a {@link TreeNode}. */
public class TreeNodeDeserializer extends JsonDeserializer<TreeNode> {
    @Override
    public TreeNode deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // readTree reads the whole current value, nested objects and arrays included, so the
        // parser ends on its last token.
        return new TreeNode(ctxt.readTree(p));
    }
}
