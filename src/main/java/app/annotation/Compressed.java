/*
 * Runtime-retained annotation with one boolean element, encoded, that defaults to false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Compressed {

    boolean encoded() default false;
}
