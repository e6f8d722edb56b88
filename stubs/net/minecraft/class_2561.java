// Stand-in for Minecraft's class_2561 (a text): holds a plain string and a style; no formatting logic.
// method_43473 gives an empty class_5250 that texts are appended to.
package net.minecraft;

public class class_2561 implements class_5348 {
    public final String string;
    public class_2583 style = class_2583.field_24360;

    public class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }

    public static class_5250 method_43473() {
        return new class_5250();
    }

    public String method_10851() {
        return string;
    }

    public class_2561 method_27661() {
        return new class_2561(string).method_10862(style);
    }

    public class_2561 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }
}
