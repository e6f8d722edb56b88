/*
 * Holds an unbound reference to `nodeValue`, so callers must supply the `Node` receiver.
 */
package host

import nodes.Node

val NodeValueRef = Node::nodeValue
