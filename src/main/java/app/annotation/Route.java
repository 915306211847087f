/*
 * Runtime-retained annotation with a required method string, an optional path, and a hasBody flag
 * that defaults to false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
