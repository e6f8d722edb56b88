// Stand-in for Minecraft's class_2586 (a block entity): no members, no game logic.
package net.minecraft;

public class class_2586 {
}
