package app.hud

/** What hosts the mod's HUD: the start hands it to [app.features.ScreenHooks.initialize]. */
interface HudHost
