// Stand-in for Minecraft's class_332 (the draw context): holds its matrix stack, vertex consumers and scissor stack; no rendering.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_332 {
    public final class_4597 field_44658 = new class_4597();
    public final Scissors field_44659 = new Scissors();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51452() {
    }

    /** The scissor rectangles pushed on the context. */
    public static class Scissors {
        public final Deque<class_8030> field_43099 = new ArrayDeque<>();
    }
}
