package host

/** Holds the five values that the host*Ref functions make references to. */
open class PropertyHost {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
}
