package internal.support

import hud.outline.Member

/** A named group of members in a spec descriptor. */
data class Group(val name: String, val type: String, val isLeaf: Boolean, val members: Set<Member>)
