/*
 * Runtime-retained annotation with two optional strings: encoding defaults to "binary", and value
 * has an empty default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {

    String encoding() default "binary";

    String value() default "";
}
