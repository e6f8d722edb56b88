/*
 * Holds one float that is compared by value. equals uses Float.compare, so NaN equals NaN while
 * 0.0f and -0.0f differ, which agrees with Float.hashCode. withValue and withValueDefault return
 * new instances and leave the receiver unchanged.
 */
package app.environment;

import app.events.screen.ExtensionMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.__;

public class FloatValue implements ExtensionMarker {

     public float value;

     // Decodes a string whose characters were XOR-ed with (key + index).
     @__
     private static String xorString(String s, int i) {
          char[] chars = s.toCharArray();
          for (int j = 0; j < chars.length; j++) {
               chars[j] = (char) (chars[j] ^ (i + j));
          }
          return new String(chars);
     }

     @__ @Override public int hashCode() {
          return Float.hashCode(value);
     }

     @__ @NotNull public FloatValue withValue(float value) {
          return new FloatValue(value);
     }

     @__ public float floatValue() {
          return value;
     }


     @__ public float getValue() {
          return value;
     }

     // Copy helper: when bit 0 of the mask is set, the current value is kept.
     @__ public static FloatValue withValueDefault(
             FloatValue f, float value, int withMask, Object d) {
          // Example: if f holds 1.0f and value is 2.5f, mask 1 gives a copy holding 1.0f and mask
          // 0 gives one holding 2.5f.
          if ((withMask & 1) != 0) value = f.value;
          return f.withValue(value);
     }
     @__ public FloatValue(float value) {
          this.value = value;
     }

     @__ @Override public boolean equals(@Nullable Object object) {
          if (this == object) return true;
          if (!(object instanceof FloatValue)) {
               return false;
          }
          FloatValue other = (FloatValue) object;
          if (Float.compare(this.value, other.value) != 0) {
               return false;
          }
          return true;
     }

     @__ @NotNull @Override public String toString() {
          // The result is the xorString prefix followed by the value and a closing parenthesis.
          return xorString("",
                  -1157617156 - 1460839839) + value + ')';
     }
}
