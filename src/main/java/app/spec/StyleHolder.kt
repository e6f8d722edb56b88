package app.spec

/** Holds style properties by name. */
class StyleHolder(private val properties: Map<String, Any?>) {
    fun properties(): Map<String, Any?> = properties
}
