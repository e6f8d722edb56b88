package core;

import app.hud.ClientAccess;

import net.minecraft.class_638;

/** Answers the world the player is in at the moment of the call; null with no world. */
public class LocationProvider {
    public String getLocation() {
        class_638 world = ClientAccess.INSTANCE.world();
        return world == null ? null : world.method_27983().method_29177().toString();
    }
}
