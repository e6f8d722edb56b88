// Stand-in for Minecraft's class_310 (the client): holds only what the mod reads, set by a caller; no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_310 {
    private static class_310 instance;

    public class_634 networkHandler;
    public class_329 field_1705;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_1041 window;
    public class_642 server;
    public class_312 field_1729;
    public class_327 field_1772;
    public final Shaders shaders = new Shaders();
    public final Framebuffer framebuffer = new Framebuffer();
    public final Renderer field_1773 = new Renderer();
    private final class_4599 bufferBuilders = new class_4599();

    public static class_310 method_1551() {
        return instance;
    }

    public static void setInstance(class_310 client) {
        instance = client;
    }

    public class_642 method_1558() {
        return server;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public Shaders method_62887() {
        return shaders;
    }

    public Framebuffer method_1522() {
        return framebuffer;
    }

    /** The post effects by id that a caller puts in. */
    public static class Shaders {
        public final Map<class_2960, class_279> effects = new HashMap<>();

        public class_279 method_62941(class_2960 id, class_9960 targets) {
            return effects.get(id);
        }
    }

    /** The main framebuffer: its size, and each time it is bound for writing. */
    public static class Framebuffer {
        public int field_1482;
        public int field_1481;
        public final List<Boolean> writes = new ArrayList<>();

        public void method_1235(boolean setViewport) {
            writes.add(setViewport);
        }
    }

    /** The game renderer: holds only the resource pool the mod reads. */
    public static class Renderer {
        public Object field_53066 = new class_9922();
    }
}
