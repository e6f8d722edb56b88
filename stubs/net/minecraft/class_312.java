// Stand-in for Minecraft's class_312 (the mouse): no members, no game logic.
package net.minecraft;

public class class_312 {
}
