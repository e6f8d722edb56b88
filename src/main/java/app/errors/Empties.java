/*
 * Hands out the shared missing node as the empty node.
 */
package app.errors;

import app.ui.scissor.Node;

/** Shared empty values. */
public class Empties {
    public static Node emptyNode() {
        return MissingNode.getInstance();
    }
}
