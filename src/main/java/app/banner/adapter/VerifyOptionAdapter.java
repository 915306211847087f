/*
 * Adapter with two modes, fixed by the constructor used. Kind 0 lists amount strings from a list
 * the caller supplies and reports taps through DispatchClickListener. Kind 1 shows one button per
 * VerifyMethod, with the target text kept in extra. i inflates list_quantity_item into an
 * AmountViewHolder or list_device into a BannerViewHolder, h binds by position, and replaceItems
 * swaps the whole list.
 */
package app.banner.adapter;

import O0.l0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod;

import java.util.ArrayList;
import java.util.List;

import network.ApiFactory;
import C4.BannerViewHolder;
import app.utils.AmountUtils;
import app.coroutines.UiCallbackAction;
import kotlin.jvm.functions.Function1;

public final class VerifyOptionAdapter extends O0.M_2 {
    // 0: amount list, 1: verification method buttons
    public final int kind;

    // Context for the amount list, target text for the verification buttons
    public final Object extra;
    public final List items;
    public final Function1 listener;

    /**
     * Kind 0 keeps the given list itself. replaceItems casts items to ArrayList, so calling it on
     * this kind needs the list to be an ArrayList.
     */
    public VerifyOptionAdapter(Context context, List list, UiCallbackAction uiCallbackAction) {
        this.items = list;
        this.listener = uiCallbackAction;
        this.kind = 0;
        this.extra = context;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void h(l0_2 holder, int i) {
        switch (this.kind) {
            case 0:
                AmountViewHolder viewHolder = (AmountViewHolder) holder;
                // Each amount must be a plain digit string, because Long.parseLong throws
                // NumberFormatException otherwise: "5000" works, "5.000" does not.
                final String amount = (String) this.items.get(i);
                p5.g.f("items", amount);
                Function1 uiCallback = this.listener;
                p5.g.f("listener", uiCallback);
                viewHolder.label.setText(AmountUtils.formatAmount(Long.parseLong(amount), true));
                // The raw amount string, not the formatted label, is handed to
                // DispatchClickListener together with the listener and 3.
                DispatchClickListener itemClickListener = new DispatchClickListener(uiCallback, 3, amount);
                viewHolder.a.setOnClickListener(itemClickListener);
                return;
            default:
                BannerViewHolder viewHolder2 = (BannerViewHolder) holder;
                ArrayList arrayList = (ArrayList) this.items;
                View view = viewHolder2.a;
                View viewFindViewById = view.findViewById(R.id.btn_option);
                p5.g.e("findViewById(...)", viewFindViewById);
                MaterialButton materialButton = (MaterialButton) viewFindViewById;
                Object obj = this.extra;
                // Button text is the method name, " ke " and extra; for example, name "SMS" with
                // extra "X" gives "SMS ke X".
                materialButton.setText(((VerifyMethod) arrayList.get(i)).getName() + " ke " + (String) obj);
                materialButton.setOnClickListener(new ItemClickListener(this, i, 8));
                return;
        }
    }

    @Override
    public final l0_2 i(ViewGroup viewGroup) {
        p5.g.f("parent", viewGroup);
        switch (this.kind) {
            case 0:
                // extra is cast to Context here, and only the kind-0 constructor stores a Context
                // in it.
                View viewInflate = LayoutInflater.from((Context) this.extra).inflate(R.layout.list_quantity_item, viewGroup, false);
                p5.g.e("inflate(...)", viewInflate);
                return new AmountViewHolder(viewInflate);
            default:
                return new BannerViewHolder(ApiFactory.inflate(viewGroup, R.layout.list_device, viewGroup, false, "inflate(...)"));
        }
    }

    public void replaceItems(ArrayList arrayList) {
        p5.g.f("array", arrayList);
        ArrayList arrayList2 = (ArrayList) this.items;
        // Removal runs only when rows exist, and insertion only when the new list has rows, so
        // swapping an empty list for an empty one calls neither f nor e.
        if (!arrayList2.isEmpty()) {
            int size = arrayList2.size();
            arrayList2.clear();
            f(0, size);
        }
        if (!arrayList.isEmpty()) {
            // The elements are copied into the adapter's own list, so later changes to the
            // argument list do not reach the adapter.
            arrayList2.addAll(arrayList);
            e(0, arrayList.size());
        }
    }

    public VerifyOptionAdapter(String str, Function1 listener) {
        this.kind = 1;
        this.extra = str;
        this.listener = listener;
        // Kind 1 starts with an empty ArrayList that is filled later through replaceItems.
        this.items = new java.util.ArrayList();
    }
}
