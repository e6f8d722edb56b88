package nodes

/** A node and the value it holds. */
open class Node {
    var nodeValue: Any? = null
}
