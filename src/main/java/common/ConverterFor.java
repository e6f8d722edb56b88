/*
 * Annotation kept at runtime and allowed on classes and annotation types, carrying one Class
 * value.
 */
package common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.blockentity.AnnotationMarker;

import unnamed.__;

@AnnotationMarker
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ConverterFor {
    @__
    Class value();
}
