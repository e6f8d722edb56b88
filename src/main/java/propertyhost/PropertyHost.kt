/*
 * Twelve nullable, untyped, mutable slots. Each slot has a static accessor in the companion, which
 * JvmStatic also exposes to Java as a plain static method taking the host.
 */
package propertyhost

/** The object the HostPropertyRef classes are bound to: each reference reads one of its values. */
open class PropertyHost {
    var state: Any? = null
    var status: Any? = null
    var mode: Any? = null
    var level: Any? = null
    var count: Any? = null
    var label: Any? = null
    var owner: Any? = null
    var target: Any? = null
    var source: Any? = null
    var config: Any? = null
    var options: Any? = null
    var settings: Any? = null

    companion object {
        /**
         * Each accessor reads its field at call time, so a later write to the host shows on the
         * next call. Because the parameter is non-null, Kotlin rejects a null host passed from
         * Java.
         */
        @JvmStatic fun stateOf(host: PropertyHost): Any? = host.state
        @JvmStatic fun statusOf(host: PropertyHost): Any? = host.status
        @JvmStatic fun modeOf(host: PropertyHost): Any? = host.mode
        @JvmStatic fun levelOf(host: PropertyHost): Any? = host.level
        @JvmStatic fun countOf(host: PropertyHost): Any? = host.count
        @JvmStatic fun labelOf(host: PropertyHost): Any? = host.label
        @JvmStatic fun ownerOf(host: PropertyHost): Any? = host.owner
        @JvmStatic fun targetOf(host: PropertyHost): Any? = host.target
        @JvmStatic fun sourceOf(host: PropertyHost): Any? = host.source
        @JvmStatic fun configOf(host: PropertyHost): Any? = host.config
        @JvmStatic fun optionsOf(host: PropertyHost): Any? = host.options
        @JvmStatic fun settingsOf(host: PropertyHost): Any? = host.settings
    }
}
