// Stand-in for Minecraft's class_742 (a player as the client sees it): no game logic.
package net.minecraft;

public class class_742 extends class_1657 {
}
