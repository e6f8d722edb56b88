// Stand-in for Minecraft's class_355 (the player list HUD): no members, no game logic.
package net.minecraft;

public class class_355 {
}
