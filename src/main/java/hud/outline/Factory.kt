package hud.outline

import app.owner.PropertyOwner
import app.runtime.Builder

/** Makes builders and hands each to its configure block. */
object Factory {
    fun create(id: String, configure: (Builder) -> Unit): Builder = Builder(id).also(configure)

    @Suppress("UNCHECKED_CAST")
    @JvmName("createOwner")
    fun <T : PropertyOwner> create(id: String, configure: (T) -> Unit): T = (Builder(id) as T).also(configure)
}
