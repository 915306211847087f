// Stands for kotlin.jvm.internal.Reflection; of and get are getOrCreateKotlinClass.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    /**
     * get and of return the same KClass for a given javaClass, because both call
     * getOrCreateKotlinClass.
     */
    public static KClass get(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * This is the same call as get, under another name.
     */
    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
