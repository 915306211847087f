/*
 * Runtime-retained annotation exposing one optional string value with an empty default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tooltip {

    String value() default "";
}
