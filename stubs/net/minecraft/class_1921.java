// Stand-in for Minecraft's class_1921 (a render layer): one plain layer object, no rendering.
package net.minecraft;

public class class_1921 {
    private static final class_1921 GUI_OVERLAY = new class_1921();

    public static class_1921 method_51784() {
        return GUI_OVERLAY;
    }
}
