package matching;

/** A named entry that matches keys given as one, two, three or n ints. */
public abstract class EnumBase {
    protected EnumBase(String name, int ordinal) {}

    public abstract boolean matches(int value);

    public abstract boolean matches(int first, int second);

    public abstract boolean matches(int x, int y, int z);

    public abstract boolean matches(int[] values, int size);
}
