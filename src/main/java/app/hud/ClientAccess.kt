package app.hud

import net.minecraft.class_2960

/** Access to the client. */
object ClientAccess {
    object Keys {
        fun of(name: String): class_2960 = class_2960.method_60656(name)
    }
}
