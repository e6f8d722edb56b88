// Stand-in for Minecraft's class_9909 (the frame graph builder): records imported targets and the run.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_9909 {
    public final Map<String, class_310.Framebuffer> imported = new LinkedHashMap<>();
    public class_9922 ranWith;

    public class_310.Framebuffer method_61914(String name, class_310.Framebuffer target) {
        imported.put(name, target);
        return target;
    }

    public void method_61909(class_9922 pool) {
        ranWith = pool;
    }
}
