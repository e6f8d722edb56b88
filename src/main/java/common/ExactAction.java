package common;

import types.EnumBase;

import unnamed.__;

public class ExactAction extends EnumBase {

    public static ExactAction INSTANCE = new ExactAction("", 0, 0);

    @__
    public ExactAction(String name, int ordinal, int value) {
        super(name, ordinal);
        this.value = value;
    }

    public int value;

    @__
    @Override
    public boolean matchesSingle(int i) {
        return i == value;
    }

    @__
    @Override
    public boolean matchesArray(int[] values, int size) {
        // Only a one-element prefix matches; size is the count of used slots, so entries beyond it
        // are ignored.
        return size == 1 && values[0] == value;
    }

    @__
    @Override
    public boolean matchesPair(int a, int b) {
        // A pair matches only as value followed by zero.
        return a == value && b == 0;
    }

    @__
    @Override
    public boolean matchesTriple(int a, int b, int c) {
        return false;
    }

    @__
    public static ExactAction instance() {
        return INSTANCE;
    }
}
