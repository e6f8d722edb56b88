// Stand-in for Minecraft's class_8030 (a screen rectangle): holds position and size.
package net.minecraft;

public class class_8030 {
    private final double x, y, width, height;

    public class_8030(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double method_49620() {
        return x;
    }

    public double method_49618() {
        return y;
    }

    public double comp_1196() {
        return width;
    }

    public double comp_1197() {
        return height;
    }
}
