package binding

import app.spec.SpecNode

/** Fills in a spec node. */
fun interface Visitor {
    fun visit(node: SpecNode)
}
