package handlers;

/**
 * Turns the parts of a parsed floating-point literal into the bits of a float. The literal's
 * text is handed on too, for the slow path.
 */
public abstract class NumberHandler {

    public abstract long nanBits();

    public abstract long positiveInfinityBits();

    public abstract long negativeInfinityBits();

    /** Decimal literal: significand * 10^exponent. */
    public abstract long parseFloat(CharSequence sequence, int start, int end, boolean negative, long significand,
            int exponent, boolean truncated, int truncatedExponent);

    /** Hexadecimal literal: significand * 2^exponent. */
    public abstract long parseHexFloat(CharSequence sequence, int start, int end, boolean negative, long significand,
            int exponent, boolean truncated, int truncatedExponent);
}
