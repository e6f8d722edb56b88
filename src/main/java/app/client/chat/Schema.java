package app.client.chat;

import app.ui.scissor.Node;

/** Base of the nodes that hold no children. */
public abstract class Schema extends Node {
}
