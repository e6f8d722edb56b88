/*
 * Extension marker wrapping a single float. withValue returns a new instance holding the given
 * value, and withValueDefault picks between the argument and the current value according to a bit
 * mask. Equality and hashing both follow Float's bit-level comparison.
 */
package model;

import app.events.screen.ExtensionMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.__;

public class FloatValue implements ExtensionMarker {
    public float value;

    @Override
    @__
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @__
    public FloatValue(float value) {
        this.value = value;
    }

    @__
    public float getValue() {
        return value;
    }

    @__
    public float getFloatValue() {
        return this.value;
    }

    @Override
    @__
    @NotNull
    public String toString() {
        // Appends the output of decode, then the float, then a closing parenthesis.
        return new StringBuilder()
                .append(decode("",
                -1898530261 - 1215065981)).append(this.value).append(')').toString();
    }

    // XORs every char with the key plus its index.
    @__
    private static String decode(String text, int key) {
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // Compound XOR narrows to char, so only the low 16 bits of key + index matter;
            // applying decode again with the same key restores the input.
            chars[index] ^= key + index;
        }
        return new String(chars);
    }

    @__
    @NotNull
    public FloatValue withValue(float value) {
        // Builds a new instance and leaves the receiver unchanged.
        return new FloatValue(value);
    }

    // Takes the current value for each parameter whose bit is set in mask.
    @__
    public static FloatValue withValueDefault(FloatValue self,
            float value, int mask, Object ref) {
        // E.g. mask 1 discards the passed value and copies self.value, while mask 0 keeps the
        // argument; ref is never read.
        if ((mask & 1) != 0) {
            value = self.value;
        }
        return self.withValue(value);
    }

    @Override
    @__
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatValue)) {
            return false;
        }

        FloatValue other = (FloatValue) o;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0f from -0.0f, in
        // step with Float.hashCode.
        if (Float.compare(value, other.value) != 0) {
            return false;
        }
        return true;
    }
}
