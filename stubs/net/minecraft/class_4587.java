// Stand-in for Minecraft's class_4587 (the matrix stack): no maths.
package net.minecraft;

public class class_4587 {
    public void method_22903() {
    }

    public void method_22909() {
    }

    public void method_34426() {
    }

    public class_4665 method_23760() {
        return new class_4665();
    }

    /** The top entry of the stack; no maths. */
    public static class class_4665 {
    }
}
