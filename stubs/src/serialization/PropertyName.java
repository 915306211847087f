// Replaces the JSON property-name annotation the feature-flag library's io.nornelio.api.error.Error
// carries on its constructor parameters and getters; no served package has one for parameters.
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON property a parameter or getter is bound to. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
