package app.parse;

/**
 * Fast conversions of a literal's parts to a double. Each gives NaN where it cannot be sure of
 * the correctly rounded result; the caller then parses the text.
 */
public final class NumericParser {

    private static final double[] POWERS_OF_TEN = {
            1e0, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e10, 1e11,
            1e12, 1e13, 1e14, 1e15, 1e16, 1e17, 1e18, 1e19, 1e20, 1e21, 1e22};

    private NumericParser() {}

    /**
     * significand * 10^exponent. Exact when the significand and the power of ten are both exact
     * doubles (below 2^53 and at most 10^22): then one multiply or divide rounds once.
     */
    public static double readDouble(boolean negative, long significand, int exponent, boolean truncated,
            int truncatedExponent) {
        if (truncated || significand >>> 53 != 0 || exponent < -22 || exponent > 22) return Double.NaN;
        double d = exponent < 0 ? significand / POWERS_OF_TEN[-exponent] : significand * POWERS_OF_TEN[exponent];
        return negative ? -d : d;
    }

    /**
     * significand * 2^exponent. Exact when the significand is an exact double and the result is
     * not subnormal; an overflow gives infinity.
     */
    public static double readHexDouble(boolean negative, long significand, int exponent, boolean truncated,
            int truncatedExponent) {
        if (truncated || significand >>> 53 != 0) return Double.NaN;
        double d = Math.scalb((double) significand, exponent);
        if (d != 0 && d < Double.MIN_NORMAL) return Double.NaN;
        return negative ? -d : d;
    }
}
