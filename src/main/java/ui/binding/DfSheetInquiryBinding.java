/*
 * Data binding for a sheet that shows an input field and a list driven by a PurchaseViewModel. The
 * constructor maps views by id into a 13-slot array, passes the title, buttons, input and list to
 * SectionInputBinding, and marks a first pass pending. setViewModel sets bit 1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then copies the model's
 * adapter and inputVisibility onto the list and the input. In mDirtyFlags, bit 1 means the model
 * changed and bit 2 means the first pass.
 */
package ui.binding;

import app.banner.adapter.DetailAdapter;
import app.purchase.PurchaseViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import bindingcore.BaseBinding;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpInputEditText;

public final class DfSheetInquiryBinding extends SectionInputBinding {

    /**
     * Slots 0 to 2 are not listed here; the constructor reads them as the root, the list and the
     * input.
     */
    public static final SparseIntArray idToIndex;
    public long mDirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.card_inquiry_input, 3);
        idToIndex.put(R.id.inquiry_input_layout, 4);
        idToIndex.put(R.id.content_title, 5);
        idToIndex.put(R.id.guideline_end, 6);
        idToIndex.put(R.id.guideline_start, 7);
        idToIndex.put(R.id.card_inquiry_detail, 8);
        idToIndex.put(R.id.inquiry_label, 9);
        idToIndex.put(R.id.inquiry_total, 10);
        idToIndex.put(R.id.negative_button, 11);
        idToIndex.put(R.id.positive_button, 12);
    }

    public DfSheetInquiryBinding(View view) {
        this(view, collectViews(view));
    }

    private DfSheetInquiryBinding(View view, Object[] views) {
        super(view, (TextView) views[10], (MaterialButton) views[11], (CpInputEditText) views[2], (MaterialButton) views[12], (RecyclerView) views[1]);
        CardView card = (CardView) views[8];
        CardView secondCard = (CardView) views[3];
        TextView label = (TextView) views[9];
        TextView infoLabel = (TextView) views[5];
        Guideline guideline = (Guideline) views[7];
        Guideline secondGuideline = (Guideline) views[6];
        LinearLayout layout = (LinearLayout) views[4];
        ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);
        this.input.setTag(null);
        this.list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass regardless of any model, so hasPendingBindings is true
            // even before setViewModel is called.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private static Object[] collectViews(View view) {
        Object[] views = new Object[13];
        BaseBinding.mapBindings(view, views, idToIndex, true);
        return views;
    }

    /** Binds the sheet to the view model: its adapter fills the list, its visibility the input. */
    @Override
    public final void setViewModel(PurchaseViewModel viewModel) {
        // Both fields get the view model, but executeBindings reads only model.
        this.model = viewModel;
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps other pending bits and only adds bit 1.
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
            // Reading and clearing happen under one lock, so a setViewModel that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DetailAdapter adapter;
        int inputVisibility;
        PurchaseViewModel viewModel = this.model;
        // Mask 3 covers both bits. Flags 2 (first pass, no model) and flags 1 (model set) both
        // lead to an update, while flags 0 skip the views.
        long changed = dirtyFlags & 3L;
        // With a null model but flags set, the input still becomes visible and the list adapter is
        // cleared.
        if (changed != 0L && viewModel != null) {
            adapter = viewModel.adapter;
            inputVisibility = viewModel.inputVisibility;
        } else {
            adapter = null;
            inputVisibility = View.VISIBLE;
        }

        // Views are touched only when a bit was set, so a repeated executeBindings with clean
        // flags leaves them alone.
        if (changed != 0L) {
            this.input.setVisibility(inputVisibility);
            this.list.setAdapter(adapter);
        }
    }
}
