/*
 * Runtime-visible annotation for annotation types, methods and fields, carrying a single flag,
 * enabled, which defaults to true.
 */
package core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.blockentity.AnnotationMarker;

import unnamed.__;

@AnnotationMarker
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Enabled {
    @__
    boolean enabled() default true;
}
