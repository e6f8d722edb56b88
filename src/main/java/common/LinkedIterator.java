package common;

import app.environment.Linked;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a chain of linked elements from a start element; advance() names the way. */
public abstract class LinkedIterator<E extends Linked<E>> implements Iterator<E> {

    public E current;

    public LinkedIterator(E start) {
        current = start;
    }

    /** The element after current, in this iterator's direction. */
    public abstract E advance();

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public E next() {
        if (current == null) throw new NoSuchElementException();
        E e = current;
        current = advance();
        return e;
    }
}
