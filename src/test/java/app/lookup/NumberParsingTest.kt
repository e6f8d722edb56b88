/*
 * Tests that DoubleParser and FloatNumberParser build a result from the given digits and exponent
 * when that result is exact, and otherwise reparse the characters in range; results are compared
 * as raw bits.
 */
package app.lookup

import core.FloatNumberParser
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NumberParsingTest {
    /**
     * Raw bits make the sign and every bit of the value count in the comparison.
     */
    private fun bits(d: Double) = java.lang.Double.doubleToRawLongBits(d)
    private fun bits(f: Float) = java.lang.Float.floatToRawIntBits(f).toLong()

    @Test
    fun doubleFastPathUsesThePartsAndTheTextWhereItGivesUp() {
        val p = DoubleParser()
        // Exact: the parts decide, whatever the text says.
        assertEquals(bits(12.5), p.parseDouble("0".toCharArray(), 0, 1, false, 125, -1, false, 0))
        // The hex parts 3 and -1 give 3 × 2^-1 = 1.5, and the true flag negates it.
        assertEquals(bits(-1.5), p.parseHexDouble("0".toCharArray(), 0, 1, true, 3, -1, false, 0))
        // Past 10^22, truncated, or subnormal: the text is parsed.
        val big = "1e300".toCharArray()
        assertEquals(bits(1e300), p.parseDouble(big, 0, big.size, false, 1, 300, false, 0))
        assertEquals(bits(7.0), p.parseDouble("x7".toCharArray(), 1, 2, false, 1, 0, true, 0))
        val tiny = "0x1p-1074".toCharArray()
        assertEquals(bits(Double.MIN_VALUE), p.parseHexDouble(tiny, 0, tiny.size, false, 1, -1074, false, 0))
    }

    @Test
    fun floatFastPathUsesThePartsAndTheTextWhereItGivesUp() {
        val p = FloatNumberParser()
        assertEquals(bits(12.5f), p.parseFloat("0", 0, 1, false, 125, -1, false, 0))
        // 3 × 2^-2 = 0.75, negated by the true flag.
        assertEquals(bits(-0.75f), p.parseHexFloat("0", 0, 1, true, 3, -2, false, 0))
        assertEquals(bits(1e20f), p.parseFloat("1e20", 0, 4, false, 1, 20, false, 0))
    }
}
