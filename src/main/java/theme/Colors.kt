package theme

import color.BlockStateResult

/** The widget colours. */
object Colors {
    fun dark() = BlockStateResult(0xE0101010.toInt())
    fun light() = BlockStateResult(0xE0303030.toInt())
    fun accent() = BlockStateResult(0xFF4C8BF5.toInt())
    fun defaultColor() = BlockStateResult(0xFFFFFFFF.toInt())
    fun defaultColors(): List<BlockStateResult> = listOf(defaultColor(), Palette.highlightColor())

    /** The form and HUD palette. */
    object Palette {
        fun defaultColor() = BlockStateResult(0xC0000000.toInt())
        fun accent() = BlockStateResult(0xFF55FF55.toInt())
        fun primary() = BlockStateResult(0xFFAAAAAA.toInt())
        fun highlightColor() = BlockStateResult(0xFFFFFF55.toInt())
    }
}
