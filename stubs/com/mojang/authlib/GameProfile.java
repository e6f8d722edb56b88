// Stand-in for Mojang's GameProfile: holds only the player name.
package com.mojang.authlib;

public class GameProfile {
    private final String name;

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
