// Stand-in for Minecraft's class_702 (the particle manager): no members, no game logic.
package net.minecraft;

public class class_702 {
}
