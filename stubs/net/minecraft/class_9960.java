// Stand-in for Minecraft's class_9960 (a set of framebuffer targets): only the one constant the mod names.
package net.minecraft;

public class class_9960 {
    public static final class_9960 field_53902 = new class_9960();
}
