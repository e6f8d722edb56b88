/*
 * Doubly linked deque whose elements carry their own prev and next links through Linked, while the
 * deque holds only the first and last references. Stack, queue and Deque methods all funnel into
 * the link and unlink helpers. The offer methods refuse an element that is already linked, and the
 * add methods turn that refusal into IllegalArgumentException. Membership is judged from the
 * element's own links rather than by searching, so contains is constant time while size walks the
 * chain.
 */
package common;

import app.environment.Linked;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import unnamed.__;

public class LinkedDeque<E extends Linked<E>> extends AbstractCollection<E> implements Deque<E> {

    /**
     * These become null together when the deque empties, and first has a null prev while last has
     * a null next.
     */
    public E first;
    public E last;

    @__
    @Override
    public void push(E e) {
        addFirst(e);
    }

    @__
    @Override
    public E pop() {
        return removeFirst();
    }

    @__
    @Override
    public E remove() {
        return removeFirst();
    }

    @__
    @Override
    public E poll() {
        return pollFirst();
    }

    @__
    @Override
    public E element() {
        return getFirst();
    }

    @__
    @Override
    public E peek() {
        return peekFirst();
    }

    @__
    @Override
    public void addFirst(E e) {
        // offerFirst fails only for an element that is already linked, such as pushing the same
        // node twice.
        if (!offerFirst(e)) throw new IllegalArgumentException();
    }

    @__
    @Override
    public void addLast(E e) {
        if (!offerLast(e)) throw new IllegalArgumentException();
    }

    @__
    @Override
    public boolean offerFirst(E e) {
        // linkFirst assumes e has no links, so an element that is already linked is turned away
        // here.
        if (isLinked(e)) return false;
        linkFirst(e);
        return true;
    }

    @__
    @Override
    public boolean offerLast(E e) {
        if (isLinked(e)) return false;
        linkLast(e);
        return true;
    }

    @__
    @Override
    public boolean offer(E e) {
        return offerLast(e);
    }

    @__
    @Override
    public E removeFirst() {
        // An empty deque throws NoSuchElementException here, whereas pollFirst returns null.
        checkNotEmpty();
        return pollFirst();
    }

    @__
    @Override
    public E removeLast() {
        checkNotEmpty();
        return pollLast();
    }

    @__
    @Override
    public E pollFirst() {
        return isEmpty() ? null : unlinkFirst();
    }

    @__
    @Override
    public E pollLast() {
        return isEmpty() ? null : unlinkLast();
    }

    @__
    @Override
    public E getFirst() {
        checkNotEmpty();
        return peekFirst();
    }

    @__
    @Override
    public E getLast() {
        checkNotEmpty();
        return peekLast();
    }

    @__
    @Override
    public E peekFirst() {
        return first;
    }

    @__
    @Override
    public E peekLast() {
        return last;
    }

    @__
    @Override
    public boolean removeFirstOccurrence(Object o) {
        // Linked elements cannot be offered again, so each appears at most once and first and last
        // occurrence are the same node.
        return remove(o);
    }

    @__
    @Override
    public boolean removeLastOccurrence(Object o) {
        return remove(o);
    }

    @__
    @Override
    public boolean add(E e) {
        return offerLast(e);
    }

    @__
    @Override
    public boolean remove(Object o) {
        // Objects that are not Linked can never be present, so they return false without touching
        // the chain.
        return o instanceof Linked && removeNode((E) o);
    }

    @__
    @Override
    public boolean removeAll(Collection<?> c) {
        boolean modified = false;
        // The non-short-circuit |= keeps removing the rest of c after the first success.
        for (final Object o : c)
            modified |= remove(o);
        return modified;
    }

    @__
    @Override
    public boolean contains(Object o) {
        return o instanceof Linked && isLinked((E) o);
    }

    @__
    @Override
    public int size() {
        int result = 0;
        // This is a full walk, so a deque of three nodes counts 1, 2, 3 by following next from
        // first.
        for (E x = first; x != null; x = x.next())
            result++;
        return result;
    }

    @__
    @Override
    public boolean isEmpty() {
        // Checking first alone is enough because first and last are cleared together.
        return first == null;
    }

    @__
    @Override
    public Iterator iterator() {
        // Iteration begins at first, and advance steps from current along next links.
        return new LinkedIterator<E>(first) {
            @Override
            @__
            public E advance() {
                return current.next();
            }
        };
    }

    @__
    @Override
    public Iterator descendingIterator() {
        return new LinkedIterator<E>(last) {
            @Override
            @__
            public E advance() {
                return current.prev();
            }
        };
    }

    @__
    @Override
    public void clear() {
        for (E x = first; x != null; ) {
            // next is read before the links are cleared, because otherwise the walk would stop
            // after the first node. Clearing each node's links lets it be added again, since
            // isLinked tests them.
            final E next = x.next();
            x.setPrev(null);
            x.setNext(null);
            x = next;
        }
        first = last = null;
    }

    /**
     * Links e as first element.
     */
    @__
    public void linkFirst(E e) {
        final E f = first;
        first = e;
        // For an empty deque, e becomes both ends; otherwise only the old head's prev and e's next
        // are set.
        if (f == null)
            last = e;
        else {
            f.setPrev(e);
            e.setNext(f);
        }
    }

    /**
     * Links e as last element.
     */
    @__
    public void linkLast(E e) {
        final E l = last;
        last = e;
        if (l == null)
            first = e;
        else {
            l.setNext(e);
            e.setPrev(l);
        }
    }

    /**
     * Unlinks non-null first node f.
     */
    @__
    public E unlinkFirst() {
        // Callers check for emptiness first, since f is dereferenced here.
        final E f = first;
        final E next = f.next();
        f.setNext(null);
        first = next;
        // Removing the only node empties the deque, so last must be cleared as well.
        if (next == null)
            last = null;
        else
            next.setPrev(null);
        return f;
    }

    /**
     * Unlinks non-null last node l.
     */
    @__
    public E unlinkLast() {
        final E l = last;
        final E prev = l.prev();
        l.setPrev(null);
        last = prev;
        if (prev == null)
            first = null;
        else
            prev.setNext(null);
        return l;
    }

    /**
     * Unlinks non-null node x.
     */
    @__
    public void unlink(E x) {
        final E prev = x.prev();
        final E next = x.next();
        // For a middle node, both neighbours are joined, so in A-X-B A.next becomes B and B.prev
        // becomes A. x's link is cleared only on a side that had a neighbour, because the other
        // side is already null.
        if (prev == null) {
            first = next;
        } else {
            prev.setNext(next);
            x.setPrev(null);
        }
        if (next == null) {
            last = prev;
        } else {
            next.setPrev(prev);
            x.setNext(null);
        }
    }

    @__
    public boolean isLinked(E node) {
        // A lone node has null prev and next, so the node == first test is what recognises the
        // member of a one-element deque.
        return node.prev() != null || node.next() != null || node == first;
    }

    @__
    public boolean removeNode(E e) {
        if (isLinked(e)) {
            unlink(e);
            return true;
        } else
            return false;
    }

    @__
    public void moveToFirst(E node) {
        // The node is expected to be linked in this deque; when it is already first, nothing
        // changes.
        if (node != first) {
            unlink(node);
            linkFirst(node);
        }
    }

    @__
    public void moveToLast(E node) {
        if (node != last) {
            unlink(node);
            linkLast(node);
        }
    }

    @__
    public void checkNotEmpty() {
        // This shared guard gives the remove and get methods their Deque-required exception on
        // empty.
        if (isEmpty())
            throw new NoSuchElementException();
    }
}
