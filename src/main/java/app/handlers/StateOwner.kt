package app.handlers

/** Owns watched properties and redraws when marked dirty. */
interface StateOwner {
    fun setDirty(value: Boolean)
}
