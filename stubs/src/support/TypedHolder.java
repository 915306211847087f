// Stands in for AndroidX InputContentInfoCompat's pre-API 25 implementation: the three values plus a
// tag.
package support;

public class TypedHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public TypedHolder(Object first, Object second, Object third, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }
}
