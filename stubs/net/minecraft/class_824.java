// Stand-in for Minecraft's class_824 (the block entity render dispatcher): no members, no game logic.
package net.minecraft;

public class class_824 {
}
