/*
 * Writes a fixed label string as a property's output, whatever bean is being serialized. Instances
 * are built from a label plus an environment, reader and type, with the frame taken from the
 * environment unless one is passed in. resolve cannot be used on this writer and throws on every
 * call.
 */
package app.environment;

import app.blockentity.Scope;
import app.hud.Environment;
import app.io.Reader;
import providers.Output;
import app.parser.Cursor;
import app.runtime.Expression;
import com.fasterxml.jackson.databind.JavaType;

import codec.binary.Options;
import codec.binary.PropertyWriter;

import unnamed.__;

public class FloatLabel extends PropertyWriter {
     public static long serialVersionUID = 1L;
     /**
      * Text that format emits for every bean; each constructor sets it.
      */
     public String label;

     @__ public FloatLabel(FloatLabel label) {
          super(label);
          this.label = label.label;
     }

     @__ @Override public PropertyWriter resolve(
             Scope scope,
             Options options,
             Environment environment,
             JavaType javaType) {
          // Every call fails, so a resolved writer is never produced from this class.
          throw new IllegalStateException(
                  xorString("", 83600641 - 767155374));
     }

     @__ @Override public Object format(Object bean, Cursor cursor, Output output) {
          // The bean and cursor are ignored; the result is whatever output.write returns for the
          // label.
          return output.write(label);
     }

     // Decodes a string whose characters were XOR-ed with (key + index).
     @__
     private static String xorString(String s, int i) {
          char[] chars = s.toCharArray();
          for (int j = 0; j < chars.length; j++) {
               chars[j] = (char) (chars[j] ^ (i + j));
          }
          return new String(chars);
     }

     @__ public FloatLabel(
             String label, Environment environment, Reader reader, JavaType javaType) {
          // Takes the frame from environment.getFrame(), so a null environment fails here with a
          // NullPointerException.
          this(label, environment, reader, javaType, environment.getFrame());
     }

     @__ public static FloatLabel create(String label, Environment environment, Reader reader, JavaType javaType) {
          return new FloatLabel(label, environment, reader, javaType);
     }

     @__ public FloatLabel(
             String label,
             Environment environment,
             Reader reader,
             JavaType javaType,
             Expression.Frame frame) {
          // Only the environment, reader, type and frame reach the superclass; its other slots get
          // null.
          super(environment, reader, javaType, null, null, null, frame, null);
          this.label = label;
     }
}
