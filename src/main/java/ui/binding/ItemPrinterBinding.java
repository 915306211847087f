/*
 * Binding for a printer list item, built from views the caller supplies, with no variables of its
 * own, so executeBindings only clears the dirty flags. Unlike the other bindings here, its
 * constructor neither maps views by id nor sets flags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import id.lanmerio.whitelabel.R;

public final class ItemPrinterBinding extends CardItemBinding {

    public static final SparseIntArray idToIndex;
    /**
     * Defaults to 0, so hasPendingBindings is false until something sets a bit.
     */
    public long mDirtyFlags;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.printer_layout, 1);
        idToIndex.put(R.id.printer_address, 2);
        idToIndex.put(R.id.printer_name, 3);
        idToIndex.put(R.id.printer_status, 4);
        idToIndex.put(R.id.bluetooth_icon, 5);
        idToIndex.put(R.id.printer_status_icon, 6);
    }

    public ItemPrinterBinding(View view, ImageView imageView, CardView cardView, TextView titleView, TextView subtitleView) {
        super(view, imageView, cardView, titleView, subtitleView);
    }

    /** Public, as the app's mapper builds this binding itself and then asks for the first pass. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
