// Stand-in for Minecraft's class_2960 (an identifier): a plain value of namespace and path.
package net.minecraft;

public record class_2960(String namespace, String path) {

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
