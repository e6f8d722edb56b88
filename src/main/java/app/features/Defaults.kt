package app.features

import color.BlockStateResult

/** The default widget styles. */
object Defaults {
    fun primary() = BlockStateResult(0xFFFFFFFF.toInt())
    fun secondary() = BlockStateResult(0xFFB0B0B0.toInt())
    fun tertiary() = BlockStateResult(0xFF707070.toInt())

    object DefaultTokens {
        fun base() = BlockStateResult(0xFF202020.toInt())
    }
}
