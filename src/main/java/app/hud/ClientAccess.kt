package app.hud

import net.minecraft.class_1041
import net.minecraft.class_2960
import net.minecraft.class_310

/** Access to the client. */
object ClientAccess {
    fun minecraftClient(): class_310 = class_310.method_1551()

    fun minecraft(): class_310 = minecraftClient()

    fun window(): class_1041? = class_310.method_1551()?.window

    object Keys {
        fun of(name: String): class_2960 = class_2960.method_60656(name)
    }
}
