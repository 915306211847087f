/*
 * A value key that pairs a type class with a qualifier annotation class. Keys made by unqualified
 * use the Qualifier marker. Equality needs the exact Key class and the same type and qualifier.
 * toString adds the qualifier only when it is not the marker.
 */
package app.injection;

/**
 * Identifies a type together with a qualifier annotation class.
 */
public final class Key {

    public final Class qualifier;

    public final Class type;

    public Key(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static Key unqualified(Class type) {
        return new Key(Qualifier.class, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Key.class == other.getClass()) {
            if (!type.equals(((Key) other).type)) {
                return false;
            } else {
                return qualifier.equals(((Key) other).qualifier);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, because both fields feed the hash.
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    @Override
    public final String toString() {
        Class qualifier = this.qualifier;
        Class<Qualifier> qualifierClass = Qualifier.class;
        Class clsType = this.type;
        // For example, unqualified(String.class) prints "java.lang.String", while a real qualifier
        // Q prints "@" plus Q's name plus " java.lang.String".
        if (qualifier != qualifierClass) {
            StringBuilder sb = new StringBuilder("@");
            sb.append(qualifier.getName());
            sb.append(" ");
            sb.append(clsType.getName());
            return sb.toString();

        }
        return clsType.getName();
    }
}
