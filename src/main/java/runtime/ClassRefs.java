// Stands for kotlin.jvm.internal.Reflection; every member is getOrCreateKotlinClass.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    /**
     * All three methods hand javaClass to the same Kotlin call, so they return equal KClass
     * values.
     */
    public static KClass get(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * This is the same call as get and as getOrCreateKotlinClass below.
     */
    public static KClass getKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Returns the KClass that wraps javaClass.
     */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
