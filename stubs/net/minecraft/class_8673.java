// Stand-in for Minecraft's class_8673 (the common network handler): no members, no game logic.
package net.minecraft;

public class class_8673 {
}
