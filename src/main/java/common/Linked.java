package common;

/** An element that carries its own links, so it can sit in a {@link LinkedDeque}. */
public interface Linked<E extends Linked<E>> {

    E next();

    void setNext(E next);

    E prev();

    void setPrev(E prev);
}
