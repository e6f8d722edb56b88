// Stand-in for Minecraft's class_327 (the text renderer): wrapping returns one line holding the text and width; no layout.
package net.minecraft;

import java.util.List;

public class class_327 {
    public int field_2000 = 9;
    public int glyphWidth = 6;

    /** The width of the text: its length times the glyph width a caller sets. */
    public int method_1727(String text) {
        return text.length() * glyphWidth;
    }

    public List<class_5481> method_1728(class_5348 text, int width) {
        return List.of(new class_5481(text, width));
    }
}
