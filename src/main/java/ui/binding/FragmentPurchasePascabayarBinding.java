/*
 * Data binding for a purchase screen whose only bound value is the view model's title, shown on
 * the CpToolbar. The constructor maps 14 slots by id, hands slot 1 to ToolbarBinding as the
 * toolbar, tags the root with this binding and sets flag bit 2 so that a first pass runs.
 * setViewModel stores the model in the inherited field and sets bit 1. executeBindings clears the
 * flags under the lock and, if either bit was set, writes the title to the toolbar, or null when
 * no model is set.
 */
package ui.binding;

import app.purchase.PurchaseViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import bindingcore.BaseBinding;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.component.CpPascabayarSelector;
import id.lanmerio.whitelabel.component.CpToolbar;

public final class FragmentPurchasePascabayarBinding extends ToolbarBinding {

    /**
     * Slots 0 and 1 are not listed here; the constructor casts them to the root FrameLayout and
     * the toolbar.
     */
    public static final SparseIntArray idToIndex;
    public long mDirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.pascabayar_content, 2);
        idToIndex.put(R.id.guideline_pascabayar, 3);
        idToIndex.put(R.id.input_customer, 4);
        idToIndex.put(R.id.card_contact_pick, 5);
        idToIndex.put(R.id.icon_contact, 6);
        idToIndex.put(R.id.label_pascabayar, 7);
        idToIndex.put(R.id.pascabayar_selector, 8);
        idToIndex.put(R.id.card_prefix, 9);
        idToIndex.put(R.id.icon_prefix, 10);
        idToIndex.put(R.id.label_customer, 11);
        idToIndex.put(R.id.label_product, 12);
        idToIndex.put(R.id.btn_submit_pascabayar, 13);
    }

    public FragmentPurchasePascabayarBinding(View view) {
        this(view, collectViews(view));
    }

    private FragmentPurchasePascabayarBinding(View view, Object[] views) {
        super(view, (CpToolbar) views[1]);
        CardView card = (CardView) views[9];
        ConstraintLayout layout = (ConstraintLayout) views[2];
        Guideline guideline = (Guideline) views[3];
        ImageView icon = (ImageView) views[6];
        CpPascabayarSelector selector = (CpPascabayarSelector) views[8];
        CardView secondCard = (CardView) views[5];
        ImageView secondIcon = (ImageView) views[10];
        MaterialButton button = (MaterialButton) views[13];
        CpInputEditText input = (CpInputEditText) views[4];
        TextView label = (TextView) views[11];
        TextView secondLabel = (TextView) views[12];
        TextView thirdLabel = (TextView) views[7];
        FrameLayout root = (FrameLayout) views[0];
        root.setTag(null);
        this.toolbar.setTag(null);
        // Lets the binding be found again from the root view through the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 stands for the first pass and is separate from bit 1, so a model set later is
            // tracked on its own bit.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private static Object[] collectViews(View view) {
        Object[] views = new Object[14];
        BaseBinding.mapBindings(view, views, idToIndex, true);
        return views;
    }

    /** Binds the screen to the view model, whose title goes on the toolbar. */
    public final void setViewModel(PurchaseViewModel viewModel) {
        // Stored in ToolbarBinding's field, which is where executeBindings reads it.
        this.model = viewModel;
        synchronized (this) {
            // The OR leaves bit 2 in place if the first pass has not run yet; a repeated call just
            // sets bit 1 again.
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a concurrent setViewModel marks a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PurchaseViewModel viewModel = this.model;
        // Mask 3 takes both bits. For example, after construction alone the flags are 2, so the
        // pass runs and sets a null title because no model is set yet.
        long changed = dirtyFlags & 3L;
        String title = changed != 0L && viewModel != null ? viewModel.title : null;

        // With flags 0 the toolbar title is left untouched.
        if (changed != 0L) {
            this.toolbar.setTitle(title);
        }
    }
}
