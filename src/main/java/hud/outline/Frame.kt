package hud.outline

import app.content.Body

/** A member whose body is made when asked for. */
interface Frame : Member {
    fun getBody(): Body
}
