package core.text;

import Q1.q_2;

import T1.f_2;

import java.io.Serializable;

/**
 * String wrapper that caches the quoted character form of its value.
 */
public final class SerializedString
    implements q_2, Serializable
{
	/*
    /**********************************************************************
    /* Characters/message used for JSON string quoting/output
    /**********************************************************************
     */

    public final static f_2 CHAR_CODEC = f_2.b;
    
    /**
     * Underlying String, returned by {@link #toString()}.
     */
    public final String value;

    /** Lazily-constructed quoted form of the value.
	 */
    public char[] quotedChars;
    
    /**
     * A null value is rejected at construction, so value is never null afterwards.
     */
    public SerializedString(String valueChars) {
        if (valueChars == null) {
           throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = valueChars;
     }
    
    /**
     * The quoted form is computed on first use and cached. Without synchronization, concurrent
     * first calls may each compute it, and the last assignment stays.
     */
    public final char[] asQuotedChars() {
        char[] quoted = quotedChars;
        if (quoted == null) {
        	quoted = f_2.a(value);
            quotedChars = quoted;
        }
        return quoted;
    }
     
    /*
     /**********************************************************************
     /* Standard method overrides:
     /**********************************************************************
     */

    /**
     * Hash code of the underlying String.
     */
    @Override public final int hashCode() { return value.hashCode(); }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Only another SerializedString is equal. Equality uses value alone, consistent with
        // hashCode.
        if (o.getClass() != getClass()) return false;
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }

    @Override
    public final String toString() { return value; }
}
