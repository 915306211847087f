// Stands for com.bumptech.glide.load.engine.DiskCacheStrategy: its constants in declaration order (c = DATA, e = AUTOMATIC).
package s1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class m_2 {
    /**
     * These are the library's own enum constants, so they compare equal with ==.
     */
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;
    /**
     * The same enum constant that Glide's own code sees.
     */
    public static final DiskCacheStrategy e = DiskCacheStrategy.AUTOMATIC;

    private m_2() {
    }
}
