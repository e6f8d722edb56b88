/*
 * Turns strings into game texts; toText only delegates to fromString.
 */
package app.text

import net.minecraft.class_2561

/** Plain strings as game texts. */
object TextFactory {
    @JvmStatic
    fun fromString(value: String): class_2561 = class_2561.method_30163(value)

    @JvmStatic
    fun toText(value: String): class_2561 = fromString(value)
}
