/*
 * Wraps a Jackson ObjectNode and keeps it as the TreeNode's node.
 */
package app.node;

import app.tree.TreeNode;

/** A parsed JSON object. */
public class ObjectNode extends TreeNode {
    public ObjectNode(com.fasterxml.jackson.databind.node.ObjectNode node) {
        super(node);
    }
}
