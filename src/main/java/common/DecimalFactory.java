/*
 * Builds DecimalValue objects from ints scaled to hundredths or from doubles passed through
 * unchanged.
 */
package common;

import org.jetbrains.annotations.NotNull;

import numbers.DecimalValue;

import unnamed.__;

public class DecimalFactory {

    @__
    @NotNull
    public static DecimalValue ofInt(int value) {
        // For example, 250 gives 2.5; the double divisor keeps the fraction.
        return new DecimalValue(value / 100.0);
    }

    @__
    @NotNull
    public static DecimalValue ofDouble(double value) {
        return new DecimalValue(value);
    }
}
