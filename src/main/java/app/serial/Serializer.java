package app.serial;

import app.ui.scissor.Node;
import hud.outline.Formatter;

/** The serial form of a node: its JSON text. */
public class Serializer {
    public static Object serialize(Node node) {
        return Formatter.describe(node);
    }
}
