/*
 * A value object for a dependency, made of a key, a type code and an injection code. Equality and
 * hashing use all three parts. toString turns the codes into words and fails on an injection code
 * it does not know.
 */
package app.injection;

import P1.StringBuilderHelper;

/**
 * Describes a dependency on a {@link Key}, with its type (required, optional or set) and its injection kind
 * (direct, provider or deferred).
 */
public final class Dependency {
    public final Key key;

    /**
     * 1 means required and 0 means optional. toString prints "set" for any other value.
     */
    public final int type;

    /**
     * 0 means direct, 1 provider and 2 deferred. toString throws AssertionError for any other
     * value.
     */
    public final int injection;

    public Dependency(Key anInterface, int type, int injection) {
        this.key = anInterface;
        this.type = type;
        this.injection = injection;
    }

    /**
     * Wraps the class in an unqualified key, so the qualifier is the Qualifier marker.
     */
    public Dependency(int type, int injection, Class<?> anInterface) {
        this(Key.unqualified(anInterface), type, injection);
    }

    /**
     * Builds a dependency with type 1 (required) and injection 0 (direct).
     */
    public static Dependency required(Class<?> type) {
        return new Dependency(1, 0, type);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Dependency
                && key.equals(((Dependency) obj).key)
                && type == ((Dependency) obj).type
                && injection == ((Dependency) obj).injection;
    }

    @Override
    public final int hashCode() {
        // The hash is ((1000003 ^ key hash) * 1000003 ^ type) * 1000003 ^ injection. It uses the
        // same three fields as equals, so equal dependencies always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.type;
        return h * 1000003 ^ this.injection;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.key);
        sb.append(", type=");
        String requiredName = "required";

        int typeValue = this.type;
        sb.append(typeValue == 1 ? requiredName : typeValue == 0 ? "optional" : "set");
        sb.append(", injection=");
        String injectionName;
        int injectionValue = this.injection;
        if (injectionValue == 0) {
            injectionName = "direct";

        } else if (injectionValue == 1) {
            injectionName = "provider";

        } else if (injectionValue == 2) {
            injectionName = "deferred";

        } else {
            // The whole toString call fails here, so no partial text is returned for a bad
            // injection code.
            throw new AssertionError(StringBuilderHelper.concat(injectionValue, "Unsupported injection: "));
        }
        return sb.append(injectionName).append("}").toString();
    }
}
