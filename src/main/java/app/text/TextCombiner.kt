package app.text

import net.minecraft.class_2561

/** Joins texts into one. */
object TextCombiner {
    /** The texts' strings in order, [separator] between each two. */
    @JvmStatic
    fun combine(texts: Array<class_2561>, separator: class_2561): class_2561 =
        TextFactory.fromString(texts.joinToString(separator.method_10851()) { it.method_10851() })
}
