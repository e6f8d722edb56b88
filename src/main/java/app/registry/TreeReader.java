package app.registry;

import app.node.ObjectNode;
import app.tree.TreeNode;

/** Reads JSON text into trees. */
public interface TreeReader {
    ObjectNode readObjectNode(String input);

    TreeNode readTree(String input);
}
