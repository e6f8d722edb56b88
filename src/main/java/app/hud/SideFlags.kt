package app.hud

/** The sides of a border as bits of a mask: top 1, bottom 2, left 4, right 8. */
object SideFlags {
    private const val TOP = 1
    private const val BOTTOM = 2
    private const val LEFT = 4
    private const val RIGHT = 8

    fun fromMask(mask: Int): Int = mask and (TOP or BOTTOM or LEFT or RIGHT)

    fun hasTop(sides: Int): Boolean = sides and TOP != 0

    fun hasBottom(sides: Int): Boolean = sides and BOTTOM != 0

    fun hasLeft(sides: Int): Boolean = sides and LEFT != 0

    fun hasRight(sides: Int): Boolean = sides and RIGHT != 0
}
