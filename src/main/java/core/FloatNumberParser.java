/*
 * Turns number parts that were already split out of text into the raw 32-bit pattern of a float,
 * held in a long, for both decimal and hex input. It also supplies the bit patterns of NaN and of
 * both infinities. When NumberReader yields NaN, the text span is parsed again by
 * Float.parseFloat.
 */
package core;

import numbers.NumberReader;

import handlers.NumberHandler;

import unnamed.__;

public class FloatNumberParser extends NumberHandler {

    @Override
    @__
    public long parseFloat(CharSequence sequence, int start, int end, boolean negative, long significand, int exponent,
            boolean truncated, int truncatedExponent) {
        float value = NumberReader.readFloat(negative, significand, exponent, truncated, truncatedExponent);
        // On NaN, the characters from start (inclusive) to end (exclusive) go to Float.parseFloat
        // instead; the int bits are sign-extended into the long, so a negative float sets the high
        // 32 bits.
        return Float.floatToRawIntBits(Float.isNaN(value) ? Float.parseFloat(sequence.subSequence(
                start, end).toString()) : value);
    }

    @Override
    @__
    public long parseHexFloat(CharSequence sequence, int start, int end, boolean negative, long significand, int exponent,
            boolean truncated, int truncatedExponent) {
        float value = NumberReader.readHexFloat(negative, significand, exponent, truncated, truncatedExponent);
        // Same reparse-on-NaN step as parseFloat, applied to the hex form.
        return Float.floatToRawIntBits(Float.isNaN(value) ? Float.parseFloat(sequence.subSequence(
                start, end).toString()) : value);
    }

    @Override
    @__
    public long nanBits() {
        return Float.floatToRawIntBits(Float.NaN);
    }

    @Override
    @__
    public long positiveInfinityBits() {
        return Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }

    @Override
    @__
    public long negativeInfinityBits() {
        return Float.floatToRawIntBits(Float.NEGATIVE_INFINITY);
    }

    @__
    public FloatNumberParser() {}
}
