package app.blockentity;

import java.util.List;

/** A measured size (width, height, depth) and, for a row, the measured sizes of its parts. */
public class ElementSpec {
    private final double width;
    private final double height;
    private final double depth;
    private final List<ElementSpec> parts;

    public ElementSpec(double width, double height, double depth, List<ElementSpec> parts) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.parts = parts;
    }

    public double getWidth() { return width; }
    public double getHeight() { return height; }
    public double width() { return width; }
    public double height() { return height; }

    /** The measured size of part {@code index}. */
    public ElementSpec measure(int index) {
        return parts.get(index);
    }

    /** Gathers the parts side by side, {@code gap} apart, unless a width or height is given. */
    public static ElementSpec of(List<ElementSpec> parts, double gap, Double width, Double height) {
        double w = 0.0, h = 0.0;
        for (ElementSpec part : parts) {
            w += part.width;
            h = Math.max(h, part.height);
        }
        if (!parts.isEmpty()) w += gap * (parts.size() - 1);
        return new ElementSpec(width != null ? width : w, height != null ? height : h, 0.0, List.copyOf(parts));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ElementSpec s && s.width == width && s.height == height && s.depth == depth && s.parts.equals(parts);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, depth, parts);
    }
}
