/*
 * Checks LinkedDeque, whose elements hold their own links through Linked's next and prev. It
 * covers both ends, removals and moves, and refusing an element that is already linked.
 */
package common

import app.environment.Linked
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class LinkedDequeTest {
    class N(val id: Int) : Linked<N> {
        var n: N? = null
        var p: N? = null
        override fun next() = n
        override fun setNext(next: N?) { n = next }
        override fun prev() = p
        override fun setPrev(prev: N?) { p = prev }
    }

    private fun ids(it: Iterator<*>) = it.asSequence().map { (it as N).id }.toList()

    @Test
    fun dequeOperationsAtBothEnds() {
        val d = LinkedDeque<N>()
        val a = N(1); val b = N(2); val c = N(3); val e = N(4)
        // addFirst and push both put at the front and offerLast at the back, giving 4, 1, 2, 3.
        d.addLast(b); d.addFirst(a); d.offerLast(c); d.push(e)
        assertEquals(listOf(4, 1, 2, 3), ids(d.iterator()))
        assertEquals(listOf(3, 2, 1, 4), ids(d.descendingIterator()))
        assertEquals(4, d.size)
        assertSame(e, d.pop()); assertSame(c, d.pollLast()); assertSame(a, d.peekFirst()); assertSame(b, d.last)
        d.addLast(c)
        assertTrue(d.remove(b)); assertFalse(d.contains(b)); assertFalse(d.remove(b))
        assertEquals(listOf(1, 3), ids(d.iterator()))
        // After front, back and front again c leads; the descending order shows the prev links
        // agree with next.
        d.moveToFirst(c); d.moveToLast(c); d.moveToFirst(c)
        assertEquals(listOf(3, 1), ids(d.iterator()))
        assertEquals(listOf(1, 3), ids(d.descendingIterator()))
        d.clear()
        // a's next being null shows that clear unlinks the nodes, which lets a be offered again.
        assertTrue(d.isEmpty()); assertNull(d.pollFirst()); assertNull(a.next()); assertTrue(d.offerFirst(a))
    }

    @Test
    fun linkedElementIsRefusedAndEmptyDequeThrows() {
        val d = LinkedDeque<N>()
        val a = N(1)
        d.add(a)
        assertFalse(d.offerLast(a))
        assertThrows(IllegalArgumentException::class.java) { d.addFirst(a) }
        assertEquals(1, d.size)
        d.removeFirst()
        assertThrows(NoSuchElementException::class.java) { d.removeLast() }
    }
}
