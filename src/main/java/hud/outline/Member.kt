package hud.outline

/** A member of a spec node's group. */
interface Member
