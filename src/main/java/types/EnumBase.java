package types;

/** An entry that matches keys given as one, two, three or n ints; its name and ordinal are not kept. */
public abstract class EnumBase {
    protected EnumBase(String name, int ordinal) {}

    public abstract boolean matchesSingle(int value);

    public abstract boolean matchesPair(int first, int second);

    public abstract boolean matchesTriple(int first, int second, int third);

    public abstract boolean matchesArray(int[] values, int size);
}
