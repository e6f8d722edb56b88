// Stand-in for Minecraft's class_4597 (the vertex consumer provider): one recording buffer per render layer; no rendering.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4597 {
    public final Map<class_1921, class_4588> buffers = new HashMap<>();

    public class_4588 method_23500(class_1921 layer) {
        return buffers.computeIfAbsent(layer, l -> new class_4588());
    }
}
