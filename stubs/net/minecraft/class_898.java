// Stand-in for Minecraft's class_898 (the entity render dispatcher): no members, no game logic.
package net.minecraft;

public class class_898 {
}
