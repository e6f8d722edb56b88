// Stand-in for Minecraft's class_1297 (an entity): no game logic.
package net.minecraft;

public class class_1297 {
}
