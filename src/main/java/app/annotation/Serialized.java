/*
 * Runtime-retained annotation requiring a string value, plus an encoded flag that defaults to
 * false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serialized {

    String value();

    boolean encoded() default false;
}
