package app.layout

import app.owner.PropertyOwner

/** Something that can be applied to an owner and taken off it again. */
interface LayoutNode<N : PropertyOwner> {
    fun apply(owner: PropertyOwner)
    fun unbind(owner: PropertyOwner)
}
