// Stand-in for Minecraft's class_4588 (a vertex consumer): records the vertices written, moved by their entry's
// translation, and their colours; no rendering.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<Vertex> vertices = new ArrayList<>();

    public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        vertices.add(new Vertex(x + entry.x, y + entry.y, z + entry.z, 0));
        return this;
    }

    public class_4588 method_39415(int color) {
        Vertex last = vertices.remove(vertices.size() - 1);
        vertices.add(new Vertex(last.x(), last.y(), last.z(), color));
        return this;
    }

    public record Vertex(float x, float y, float z, int color) {
    }
}
