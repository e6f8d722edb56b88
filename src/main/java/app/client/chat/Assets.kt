package app.client.chat

import app.events.screen.ExtensionMarker
import net.minecraft.class_2960

/** Asks a column to resolve the asset named [name]. */
class Assets(val name: String) : ExtensionMarker {
    val children = mutableListOf<String>()
    private var asset: class_2960? = null

    fun setAsset(asset: class_2960) {
        this.asset = asset
    }
}
