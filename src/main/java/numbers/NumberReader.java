package numbers;

/**
 * Fast conversions of a literal's parts to a float. Each gives NaN where it cannot be sure of
 * the correctly rounded result; the caller then parses the text.
 */
public final class NumberReader {

    private static final float[] POWERS_OF_TEN = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};

    private NumberReader() {}

    /**
     * significand * 10^exponent. Exact when the significand and the power of ten are both exact
     * floats (below 2^24 and at most 10^10): then one multiply or divide rounds once.
     */
    public static float readFloat(boolean negative, long significand, int exponent, boolean truncated,
            int truncatedExponent) {
        if (truncated || significand >>> 24 != 0 || exponent < -10 || exponent > 10) return Float.NaN;
        float f = exponent < 0 ? significand / POWERS_OF_TEN[-exponent] : significand * POWERS_OF_TEN[exponent];
        return negative ? -f : f;
    }

    /**
     * significand * 2^exponent. Exact when the significand is an exact float and the result is
     * not subnormal; an overflow gives infinity.
     */
    public static float readHexFloat(boolean negative, long significand, int exponent, boolean truncated,
            int truncatedExponent) {
        if (truncated || significand >>> 24 != 0) return Float.NaN;
        float f = Math.scalb((float) significand, exponent);
        if (f != 0 && f < Float.MIN_NORMAL) return Float.NaN;
        return negative ? -f : f;
    }
}
