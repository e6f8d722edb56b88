/*
 * Reaches the running game client and, through it, its window, player and world.
 */
package app.hud

import net.minecraft.class_1041
import net.minecraft.class_2960
import net.minecraft.class_310

/** Access to the client. */
object ClientAccess {
    /**
     * Returns the client singleton without a null check, unlike client.
     */
    fun minecraftClient(): class_310 = class_310.method_1551()

    fun minecraft(): class_310 = minecraftClient()

    fun window(): class_1041? = class_310.method_1551()?.method_22683()

    object Keys {
        // Makes a resource identifier from the name.
        fun of(name: String): class_2960 = class_2960.method_60656(name)
    }

    val instance: ClientAccess get() = this

    fun client(): class_310? = class_310.method_1551()

    fun player(): net.minecraft.class_746? = client()?.field_1724

    /** The client has a player in a world. */
    fun isReady(): Boolean = player() != null && client()?.field_1687 != null

    /**
     * Null while no world is loaded.
     */
    fun world(): net.minecraft.class_638? = client()?.field_1687
}
