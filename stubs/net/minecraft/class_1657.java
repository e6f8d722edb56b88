// Stand-in for Minecraft's class_1657 (a player): no game logic.
package net.minecraft;

public class class_1657 extends class_1309 {
}
