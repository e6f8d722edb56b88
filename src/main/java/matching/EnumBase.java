package matching;

/** An entry that matches keys given as one, two, three or n ints; its name and ordinal are not kept. */
public abstract class EnumBase {
    protected EnumBase(String name, int ordinal) {}

    public abstract boolean matches(int value);

    public abstract boolean matches(int first, int second);

    public abstract boolean matches(int x, int y, int z);

    public abstract boolean matches(int[] values, int size);
}
