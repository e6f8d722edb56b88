package app.text

import net.minecraft.class_2561

/** Joins texts into one. */
object TextCombiner {
    /** The texts appended in order to an empty text, [separator] between each two; each keeps its style. */
    @JvmStatic
    fun combine(texts: Array<class_2561>, separator: class_2561): class_2561 =
        texts.foldIndexed(class_2561.method_43473()) { i, out, text -> (if (i > 0) out.method_10852(separator) else out).method_10852(text) }
}
