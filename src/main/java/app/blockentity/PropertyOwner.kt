/*
 * Holds the values that property references read, per owner and in two companion slots.
 */
package app.blockentity

/** The object the *PropertyRef classes are bound to: each reference reads one of its values. */
open class PropertyOwner {
    var value: Any? = null
    var mapped: Any? = null
    var receiverValue: Any? = null
    var resolved: Any? = null
    var instance: Any? = null

    fun instanceValue(): Any? = instance

    /**
     * These slots belong to the class, not to an instance, so every owner and caller sees the same
     * global and static values.
     */
    companion object {
        var global: Any? = null
        var static: Any? = null

        /**
         * Each resolver reads one field of the owner as it stands at the call; all of them start
         * null.
         */
        @JvmStatic fun resolveValue(owner: PropertyOwner): Any? = owner.value
        @JvmStatic fun getMappedValue(owner: PropertyOwner): Any? = owner.mapped
        @JvmStatic fun receiverMapped(owner: PropertyOwner): Any? = owner.receiverValue
        @JvmStatic fun resolvedValue(owner: PropertyOwner): Any? = owner.resolved
        @JvmStatic fun globalValue(): Any? = global
        @JvmStatic fun staticValue(): Any? = static
    }
}
