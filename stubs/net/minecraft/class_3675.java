// Stand-in for Minecraft's class_3675 (input utilities): only the key value and key type the mod names.
package net.minecraft;

public class class_3675 {

    public record class_306(class_307 type, int code) {
    }

    public enum class_307 {
    }
}
