package app.runtime

import app.event.FeatureFlags
import app.features.ScreenHooks
import app.features.ServerProvider
import app.hud.HudHost
import core.EvoPlusInternals
import core.LocationProvider
import net.fabricmc.api.ClientModInitializer

/** The client entry point that fabric.mod.json names: hooks the screens and HUD and sets the API bridge's providers. */
class ClientEntry : ClientModInitializer, HudHost {
    override fun onInitializeClient() {
        ScreenHooks.initialize(this)
        EvoPlusInternals.provider = LocationProvider()
        FeatureFlags.serverProvider = ServerProvider()
    }
}
