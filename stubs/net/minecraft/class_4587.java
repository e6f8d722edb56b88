// Stand-in for Minecraft's class_4587 (the matrix stack): a stack of entries that each hold a translation
// alone; no other maths.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665());
    }

    public void method_22903() {
        class_4665 top = stack.peek();
        stack.push(new class_4665());
        method_46416(top.x, top.y, top.z);
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_34426() {
        stack.pop();
        stack.push(new class_4665());
    }

    public void method_46416(float x, float y, float z) {
        class_4665 top = stack.peek();
        top.x += x;
        top.y += y;
        top.z += z;
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    /** An entry of the stack: its translation, which a vertex written through it is moved by. */
    public static class class_4665 {
        float x;
        float y;
        float z;
    }
}
