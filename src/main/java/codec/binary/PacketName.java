/*
 * Runtime-retained annotation on a type that carries a packet's name for reflective lookup.
 */
package codec.binary;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name a packet goes under. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PacketName {
    String value();
}
