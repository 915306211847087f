/*
 * Turns an inflated layout's root view into its data-binding object. A static table gives each of
 * four layout resource ids a case number. getDataBinder looks the id up, checks the root view's
 * tag against that layout's expected tag string and builds the matching binding; it returns null
 * for ids not in the table. The item_printer binding is assembled here: BaseBinding.mapBindings
 * collects its child views before the binding is constructed. collectDependencies adds the
 * library's base adapters mapper.
 */
package id.lanmerio.whitelabel;

import ui.binding.ActivityCameraBinding;
import ui.binding.DfSheetInquiryBinding;
import ui.binding.FragmentPurchasePascabayarBinding;
import ui.binding.ItemPrinterBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcore.BaseBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding kinds handled in b().
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // Capacity 4 matches the four layouts put below; the values 1 to 4 are the case numbers of
        // getDataBinder's switch.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.activity_camera, 1);
        sparseIntArray.put(R.layout.df_sheet_inquiry, 2);
        sparseIntArray.put(R.layout.fragment_purchase_pascabayar, 3);
        sparseIntArray.put(R.layout.item_printer, 4);
    }

    @Override
    public final List collectDependencies() {
        // The list holds one mapper, the data-binding library's base adapters mapper, so the
        // framework can also look up layouts this table lacks.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for an id not in the table, so 0 means an unknown layout
        // and falls through to return null; for example, item_printer gives 4.
        int i2 = LAYOUT_IDS.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A root view without a tag cannot be matched to a layout variant, so it throws.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    // Only the exact tag string with the "_0" suffix is accepted; any other tag
                    // throws IllegalArgumentException naming the layout and showing the tag
                    // received.
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new ActivityCameraBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                case 2:
                    if ("layout/df_sheet_inquiry_0".equals(tag)) {
                        return new DfSheetInquiryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for df_sheet_inquiry is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_purchase_pascabayar_0".equals(tag)) {
                        return new FragmentPurchasePascabayarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchase_pascabayar is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_printer_0".equals(tag)) {
                        SparseIntArray viewsWithIds = ItemPrinterBinding.idToIndex;
                        // Seven slots, filled by mapBindings at the indexes that idToIndex
                        // assigns; slot 0 holds the CardView, and slots 1 to 6 hold the linear
                        // layout, text views and image views cast below.
                        Object[] views = new Object[7];
                        BaseBinding.mapBindings(view, views, viewsWithIds, true);
                        ImageView imageView = (ImageView) views[5];
                        CardView cardView = (CardView) views[0];
                        LinearLayout linearLayout = (LinearLayout) views[1];
                        ImageView imageView2 = (ImageView) views[6];
                        TextView textView = (TextView) views[4];
                        TextView textView2 = (TextView) views[3];
                        TextView textView3 = (TextView) views[2];
                        ItemPrinterBinding binding = new ItemPrinterBinding(view, imageView, cardView, textView2, textView3);
                        binding.mDirtyFlags = -1L;
                        binding.cardView.setTag(null);
                        // Attach the binding to its root view, then mark everything dirty and rebind.
                        view.setTag(R.id.dataBinding, binding);
                        // dirtyFlags is written under the binding's monitor, the lock a rebind is
                        // expected to read it under, so the rebind sees the full-rebind flag.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_printer is invalid. Received: " + tag);
            }
        }
        return null;
    }
}
