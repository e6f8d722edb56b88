// Stand-in for Minecraft's class_5321 (a registry key): a plain value of its identifier.
package net.minecraft;

public record class_5321<T>(class_2960 value) {

    public class_2960 method_29177() {
        return value;
    }
}
