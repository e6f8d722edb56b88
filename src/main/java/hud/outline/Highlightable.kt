package hud.outline

/** A block entity that may carry a highlight drawn after it renders. */
internal interface Highlightable {
    val highlight: ConditionalRenderer?
}
