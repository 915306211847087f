/*
 * Runtime-retained annotation with one optional encoding string, "binary" unless specified.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingOption {

    String encoding() default "binary";
}
