/*
 * Marker annotation with no elements, retained so that runtime reflection can check for it.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Internal {
}
