// Shim: stands for com.google.android.material.resources.TextAppearanceFontCallback (same members).
package common;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Declares no members, so subclasses implement the library callback's abstract methods directly.
 */
public abstract class FontCallback extends TextAppearanceFontCallback {
}
