// Stand-in for Minecraft's class_2583 (a text style): holds only a click and a hover event.
package net.minecraft;

public record class_2583(class_2558 click, class_2568 hover) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_10958(class_2558 click) {
        return new class_2583(click, hover);
    }

    public class_2583 method_10949(class_2568 hover) {
        return new class_2583(click, hover);
    }
}
