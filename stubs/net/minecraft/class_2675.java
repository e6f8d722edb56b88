// Stand-in for Minecraft's class_2675 (the particle packet): no members, no game logic.
package net.minecraft;

public class class_2675 {
}
