// Stand-in for Minecraft's class_329 (the in-game HUD): records the title, subtitle and title times set.
package net.minecraft;

public class class_329 {
    public class_2561 title;
    public class_2561 subtitle;
    public int[] times;

    public void method_34004(class_2561 title) {
        this.title = title;
    }

    public void method_34002(class_2561 subtitle) {
        this.subtitle = subtitle;
    }

    public void method_34001(int fadeIn, int stay, int fadeOut) {
        this.times = new int[] {fadeIn, stay, fadeOut};
    }
}
