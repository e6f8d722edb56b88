/*
 * Keeps a set of flags as an int mask in which each flag adds its getBit() value. add and remove
 * build a new instance only when the mask actually changes.
 */
package app.errors;

import flags.Flag;

public class BoosterFlags<F extends Flag> {

    // XOR-decodes an obfuscated string, shifting the key by the char index
    private static String xorChars(String s, int key) {
        char[] arr = s.toCharArray();
        for (int i = 0; i < arr.length; ++i) arr[i] ^= (key + i);
        return new String(arr);
    }
    public int mask;
    public BoosterFlags(int mask) {
        this.mask = mask;

    }

    public boolean contains(F f) {
        return (this.mask & (f.getBit())) != 0;
    }

    public BoosterFlags add(F f) {
        int newMask = this.mask | f.getBit();
        // If the bit was already set, the same object is returned, so callers must use the return
        // value rather than expect a new instance.
        if (newMask == this.mask) return this;
        return new BoosterFlags<>(newMask);
    }

    public BoosterFlags remove(F f) {
        int newMask = this.mask & ~f.getBit();
        if (newMask == this.mask) return this;
        return new BoosterFlags<>(newMask);
    }

    public static <F extends Flag> BoosterFlags of(F[] values) {
        // Arrays with more than 31 entries are rejected, and values[0] is read only on that path,
        // so an empty array gives mask 0.
        if (values.length > 31)
            throw new IllegalArgumentException(String.format(xorChars("", 1109324314 - -1753580894), values[0].getClass().getName(), values.length));
        int mask = 0;
        for (F value : values) {
            // Only flags that report isSet() count; for example, bits 1 and 4 with only the second
            // set give mask 4.
            if (value.isSet()) mask |= value.getBit();
        }
        return new BoosterFlags(mask);
    }


    public static <F extends Flag> BoosterFlags fromMask(int mask) {
        return new BoosterFlags(mask);
    }

    public int getMask() {
        return this.mask;
    }

}
