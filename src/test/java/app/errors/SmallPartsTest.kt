/*
 * Tests BoosterFlags masks, BlockPattern and ExactAction matching, DecimalFactory, TokenValidator,
 * and the withValueDefault of two FloatValue classes.
 */
package app.errors

import app.blockentity.TokenValidator
import common.DecimalFactory
import common.ExactAction
import exceptions.TokenException
import flags.Flag
import numbers.DecimalValue
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class SmallPartsTest {
    class F(val b: Int, val s: Boolean) : Flag {
        override fun getBit() = b
        override fun isSet() = s
    }

    @Test
    fun flagMasks() {
        val a = F(1, true); val b = F(2, false); val c = F(4, true)
        val flags = BoosterFlags.of(arrayOf(a, b, c)) as BoosterFlags<F>
        // Only set flags count toward the mask: a (1) and c (4) give 5, and b is left out.
        assertEquals(5, flags.mask)
        assertTrue(flags.contains(c)); assertFalse(flags.contains(b))
        // Adding b sets its bit whatever its own state, so 5 | 2 = 7; removing b, which is absent,
        // returns the same object, and removing a leaves 4.
        assertEquals(7, (flags.add(b) as BoosterFlags<F>).mask)
        assertSame(flags, flags.remove(b))
        assertEquals(4, flags.remove(a).mask)
        // Thirty-two flags, with bits from 1 shl 0 up to 1 shl 31, are refused.
        assertThrows(IllegalArgumentException::class.java) { BoosterFlags.of(Array(32) { F(1 shl it, true) }) }
    }

    @Test
    fun matchersAcceptOnlyTheirShapes() {
        val p = BlockPattern("", 0, 1, 2, 3)
        assertTrue(p.matches(1, 2, 3)); assertFalse(p.matches(1, 2, 4))
        // The array form compares only the first size entries, so the trailing 9 is ignored and a
        // size of 2 never matches a three-part pattern.
        assertTrue(p.matches(intArrayOf(1, 2, 3, 9), 3)); assertFalse(p.matches(intArrayOf(1, 2, 3), 2))
        assertFalse(p.matches(1)); assertFalse(p.matches(1, 2))
        val x = ExactAction("", 0, 7)
        assertTrue(x.matchesSingle(7)); assertFalse(x.matchesSingle(8))
        // ExactAction keyed on 7 accepts a pair only when the second value is 0, and an array only
        // when size is 1.
        assertTrue(x.matchesPair(7, 0)); assertFalse(x.matchesPair(7, 1))
        assertTrue(x.matchesArray(intArrayOf(7, 5), 1)); assertFalse(x.matchesArray(intArrayOf(7, 0), 2))
        assertFalse(x.matchesTriple(7, 0, 0))
    }

    @Test
    fun decimals() {
        assertEquals(DecimalValue(12.34), DecimalFactory.ofInt(1234))
        assertEquals(DecimalValue(2.5), DecimalFactory.ofDouble(2.5))
    }

    @Test
    fun onlyAnEmptySignaturePasses() {
        val v = TokenValidator()
        v.validate { "" }
        assertThrows(TokenException::class.java) { v.validate { "AQID" } }
        val bad = assertThrows(TokenException::class.java) { v.validate { "!!" } }
        assertInstanceOf(IllegalArgumentException::class.java, bad.cause)
    }

    @Test
    fun smallValues() {
        val f = model.FloatValue(1.5f)
        assertEquals(f, model.FloatValue.withValueDefault(f, 9f, 1, null))
        // A third argument of 0 makes withValueDefault return the default 9, while 1 keeps the
        // given value.
        assertEquals(9f, model.FloatValue.withValueDefault(f, 9f, 0, null).value)
        assertNotEquals(f, model.FloatValue(2f))
        val g = app.environment.FloatValue(1.5f)
        assertEquals(g, app.environment.FloatValue.withValueDefault(g, 9f, 1, null))
        assertEquals(9f, app.environment.FloatValue.withValueDefault(g, 9f, 0, null).floatValue())
    }
}
