package app.state

import app.ui.scissor.Reference

/** A named reference that belongs to an owner. */
open class PropertyEntry(val name: String, val owner: Any?, initial: Any?) : Reference<Any>(initial) {
    override val type: Class<Any> = Any::class.java

    fun owner(): Any? = owner
}
