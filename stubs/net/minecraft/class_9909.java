// Stand-in for Minecraft's class_9909 (the frame graph builder): hands back the target it imports; no graph.
package net.minecraft;

public class class_9909 {
    public class_310.Framebuffer method_61914(String name, class_310.Framebuffer target) {
        return target;
    }

    public void method_61909(class_9922 pool) {
    }
}
