package hud.outline

/** An outline item and the value it shows. */
open class Item {
    var itemValue: Any? = null
}
