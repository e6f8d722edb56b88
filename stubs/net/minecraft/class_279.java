// Stand-in for Minecraft's class_279 (a post effect): records uniforms set and the passes added; no shading.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_279 {
    public static final class_2960 field_53104 = class_2960.method_60656("main");
    public final Map<String, Float> uniforms = new HashMap<>();
    public final List<Pass> passes = new ArrayList<>();

    public void method_57799(String name, float value) {
        uniforms.put(name, value);
    }

    public void method_62234(class_9909 graph, int width, int height, class_9961 targets) {
        passes.add(new Pass(graph, width, height, targets));
    }

    public record Pass(class_9909 graph, int width, int height, class_9961 targets) {
    }

    /** The targets an effect draws into. */
    public record class_9961(class_2960 id, class_310.Framebuffer target) {

        public static class_9961 method_62241(class_2960 id, class_310.Framebuffer target) {
            return new class_9961(id, target);
        }
    }
}
