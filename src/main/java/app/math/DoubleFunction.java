package app.math;

/** Functions over doubles. */
public final class DoubleFunction {
    private DoubleFunction() { }

    /** Maps a double to a double. */
    @FunctionalInterface
    public interface DoubleTransform {
        double get(double x);
    }
}
