/*
 * Holds a fixed triple of ints and matches it against three separate values or an int array; the
 * one- and two-value checks always return false.
 */
package app.errors;

import matching.EnumBase;

public class BlockPattern extends EnumBase {
    public  int x;
    public  int y;
    public  int z;

    @Override
    public boolean matches(int value) {
        return false;
    }

    @Override
    public boolean matches(int first, int second) {
        return false;
    }

    @Override
    public boolean matches(int x, int y, int z) {
        return this.x == x && this.y == y && this.z == z;
    }

    @Override
    public boolean matches(int[] blocks, int size) {
        // The size must be exactly 3, so pattern (1,2,3) matches {1,2,3} with size 3 but not with
        // size 4; the array needs at least three elements.
        return size == 3 && blocks[0] == this.x && blocks[1] == this.y && blocks[2] == this.z;
    }

    public BlockPattern(String name, int ordinal, int x, int y, int z) {
        super(name, ordinal);
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
