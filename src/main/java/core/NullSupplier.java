/*
 * Kotlin zero-argument function whose invoke always returns null, shared through the static
 * INSTANCE.
 */
package core;

import kotlin.jvm.functions.Function0;

import unnamed.__;

public class NullSupplier implements Function0 {

    public static NullSupplier INSTANCE = new NullSupplier();

    @__
    public Void nullValue() {
        return null;
    }

    @__
    public NullSupplier() { }

    @Override
    @__
    public Object invoke() {
        return this.nullValue();
    }
}
