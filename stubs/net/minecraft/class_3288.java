// Stand-in for Minecraft's class_3288 (a resource pack profile): no members, no game logic.
package net.minecraft;

public class class_3288 {
}
