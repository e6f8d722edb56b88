// Stand-in for Minecraft's class_2350 (a direction): no members, no game logic.
package net.minecraft;

public class class_2350 {
}
