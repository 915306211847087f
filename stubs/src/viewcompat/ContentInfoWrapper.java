// Stands in for AndroidX ContentInfoCompat (wraps the built content info holder).
package viewcompat;

public class ContentInfoWrapper {
    public final com.bumptech.glide.g compat;

    public ContentInfoWrapper(com.bumptech.glide.g compat) {
        this.compat = compat;
    }
}
