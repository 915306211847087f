// Stands in for Kotlin's JvmClassMappingKt / KClass.qualifiedName as app.version.DispatchAdapter calls
// it (null for local and anonymous classes).
package classnames;

import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static String qualifiedName(Object type) {
        if (type instanceof KClass) {
            return ((KClass<?>) type).getQualifiedName();
        }
        if (type instanceof Class) {
            return ((Class<?>) type).getCanonicalName();
        }
        return null;
    }
}
