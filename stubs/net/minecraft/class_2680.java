// Stand-in for Minecraft's class_2680 (a block state): no members, no game logic.
package net.minecraft;

public class class_2680 {
}
