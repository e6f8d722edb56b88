// Stand-in for Minecraft's class_4597 (the vertex consumer provider): no members, no rendering.
package net.minecraft;

public class class_4597 {
}
