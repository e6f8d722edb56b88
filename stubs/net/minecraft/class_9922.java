// Stand-in for Minecraft's class_9922 (the frame graph's resource pool): no members, no game logic.
package net.minecraft;

public class class_9922 {
}
