// Stand-in for Minecraft's class_2558 (a click event): a plain value of action and text.
package net.minecraft;

public record class_2558(class_2559 action, String value) {

    public enum class_2559 {
        field_11750
    }
}
