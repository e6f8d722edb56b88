// Stand-in for Minecraft's class_1041 (the window): holds sizes and scale a caller sets.
package net.minecraft;

public class class_1041 {
    public double scaleFactor = 1.0;
    public int framebufferHeight;
    public int scaledWidth;
    public int scaledHeight;

    public double method_4495() {
        return scaleFactor;
    }

    public int method_4506() {
        return framebufferHeight;
    }

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
