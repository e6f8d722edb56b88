// Stand-in for Minecraft's class_304 (a key binding): holds its key, press count and pressed flag; no game logic.
// field_1655 and field_1661 are private in the game; they stand public here as the mod's access widener
// (client-mod.accesswidener) opens them.
package net.minecraft;

public class class_304 {
    public class_3675.class_306 field_1655;
    public int field_1661;
    public boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.field_1655 = new class_3675.class_306(type, code);
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
