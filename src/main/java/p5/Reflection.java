// Stands for kotlin.jvm.internal.Reflection; a is getOrCreateKotlinClass.
package p5;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    /**
     * Same result as getOrCreateKotlinClass below; both go to Kotlin's Reflection.
     */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Returns the KClass for javaClass, used by Kotlin reflection calls.
     */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
