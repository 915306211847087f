/*
 * Carries a fragment from the screen that builds it to the code that needs it later; it has no
 * behaviour of its own.
 */
package app.callback;

import androidx.fragment.app.Fragment;

/**
 * The item listener of the verify screen's guide sheet (the sheet's contentRef): it holds the
 * screen whose camera launcher the sheet's continue button starts.
 */
public class ItemClickListener {
    public final Fragment fragment;

    public ItemClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
