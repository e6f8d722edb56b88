package app.node;

/**
 * Turns the parts of a parsed floating-point literal into the bits of a double. The literal's
 * text is handed on too, for the slow path.
 */
public abstract class NumericBase {

    public abstract long positiveInfinity();

    public abstract long negativeInfinity();

    public abstract long nan();

    /** Decimal literal: significand * 10^exponent. */
    public abstract long parseDouble(char[] chars, int start, int end, boolean negative, long significand,
            int exponent, boolean truncated, int truncatedExponent);

    /** Hexadecimal literal: significand * 2^exponent. */
    public abstract long parseHexDouble(char[] chars, int start, int end, boolean negative, long significand,
            int exponent, boolean truncated, int truncatedExponent);
}
