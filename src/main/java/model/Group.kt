package model

import app.widgets.Body

/** A group shown by the scene: its label, whether it is expanded, its sub-groups and members. */
class Group(
    private val key: String,
    private val label: String,
    val isExpanded: Boolean,
    private val children: List<Group> = emptyList(),
    private val members: List<Body> = emptyList()
) {
    fun key() = key
    fun label() = label
    fun children() = children
    fun members() = members
}
