// Stand-in for Minecraft's class_2338 (a block position): no members, no game logic.
package net.minecraft;

public class class_2338 {
}
