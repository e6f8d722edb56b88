// Stand-in for Minecraft's class_4597 (the vertex consumer provider): one recording buffer per render layer; no rendering.
// class_4598, the buffered provider, records what each draw hands on as drawn and empties its buffers.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_4597 {
    public final Map<class_1921, class_4588> buffers = new HashMap<>();

    public class_4588 method_23500(class_1921 layer) {
        return buffers.computeIfAbsent(layer, l -> new class_4588());
    }

    public static class class_4598 extends class_4597 {
        public final List<class_4588.Vertex> drawn = new ArrayList<>();

        public void method_22993() {
            buffers.values().forEach(buffer -> drawn.addAll(buffer.vertices));
            buffers.clear();
        }
    }
}
