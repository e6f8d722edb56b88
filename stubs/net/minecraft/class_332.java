// Stand-in for Minecraft's class_332 (the draw context): holds its matrix stack, vertex consumers and scissor stack,
// and records each text drawn; no rendering.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class class_332 {
    public final class_4597 field_44658 = new class_4597();
    public final Scissors field_44659 = new Scissors();
    private final class_4587 matrices = new class_4587();
    public final List<Text> texts = new ArrayList<>();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51452() {
    }

    /** Records the text; returns the x where it ends. */
    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color, shadow));
        return x + font.method_1727(text);
    }

    /** A text drawn: its string, place, colour and whether it had a shadow. */
    public record Text(String string, int x, int y, int color, boolean shadow) {
    }

    /** The scissor rectangles pushed on the context. */
    public static class Scissors {
        public final Deque<class_8030> field_43099 = new ArrayDeque<>();
    }
}
