// Stand-in for Minecraft's class_4587 (the matrix stack): counts pushes, pops and identity loads; no maths.
package net.minecraft;

public class class_4587 {
    public int depth;
    public int identityLoads;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        depth--;
    }

    public void method_34426() {
        identityLoads++;
    }

    public class_4665 method_23760() {
        return new class_4665();
    }

    /** The top entry of the stack; no maths. */
    public static class class_4665 {
    }
}
