/*
 * Runtime-retained annotation with one optional string value, which has an empty default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {

    String value() default "";
}
