/*
 * Keeps a Jackson JsonNode in a public final field, without copying it.
 */
package app.tree;

import com.fasterxml.jackson.databind.JsonNode;

/** A parsed JSON tree. */
public class TreeNode {
    public final JsonNode node;

    public TreeNode(JsonNode node) {
        this.node = node;
    }
}
