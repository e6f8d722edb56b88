package app.util

import net.minecraft.class_2960

/** Makes identifiers from a path. */
object IdentifierFactory {
    fun create(path: String): class_2960 = class_2960.method_60656(path)
}
