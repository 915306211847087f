/*
 * Binds a list of Detail key/value pairs to rows inflated from R.layout.bm, one row per entry. a()
 * reports the list size, i() creates a BannerViewHolder, and h() fills the key and value texts.
 * h() also changes fonts for flagged entries and hides the divider image on the last row. setItems
 * swaps in new entries while keeping the same list object.
 */
package app.banner.adapter;

import O0.M_2;
import O0.l0_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import network.ApiFactory;
import C4.BannerViewHolder;
import app.ui.PlatformResources;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;

import java.util.ArrayList;

public final class DetailAdapter extends M_2 {

    /**
     * May be null; a() then returns 0, h() binds nothing, and setItems does nothing.
     */
    public final ArrayList details;

    public DetailAdapter(ArrayList details) {
        this.details = details;
    }

    @Override
    public final int a() {
        ArrayList arrayList = this.details;
        if (arrayList != null) {
            return arrayList.size();
        }

        return 0;
    }

    @Override
    public final void h(l0_2 holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        View itemView = bannerViewHolder.a;
        View key = itemView.findViewById(R.id.key);

        p5.g.e("findViewById(...)", key);
        TextView keyText = (TextView) key;
        View value = itemView.findViewById(R.id.value);

        p5.g.e("findViewById(...)", value);
        TextView valueText = (TextView) value;
        View shimmer = itemView.findViewById(R.id.shimmer);

        // The shimmer placeholder is hidden on every bind, before the list is checked for null.
        p5.g.e("findViewById(...)", shimmer);
        ((ShimmerFrameLayout) shimmer).setVisibility(View.GONE);
        ArrayList arrayList = this.details;
        if (arrayList != null) {
            keyText.setText(((Detail) arrayList.get(position)).getKey());
            valueText.setText(((Detail) arrayList.get(position)).getValue());

            // The key font changes only in the flagged case. On API 26 and later it comes from
            // PlatformResources.loadRegularFont with the view's resources. Below that, the
            // kumbhsans_medium font resource is loaded through the application context.
            if (p5.g.a(((Detail) arrayList.get(position)).getKey_bold(), Boolean.TRUE)) {
                int sdkInt = Build.VERSION.SDK_INT;

                if (sdkInt >= 26) {
                    keyText.setTypeface(PlatformResources.loadRegularFont(itemView.getResources()));
                } else {
                    Context context = itemView.getContext();
                    Context appContext = context.getApplicationContext();
                    Typeface font = g0.n_2.b(appContext, R.font.kumbhsans_medium);
                    keyText.setTypeface(font);
                }
            }
            // The same two-way font choice is applied to the value text, driven by value_bold
            // instead of key_bold.
            if (p5.g.a(((Detail) arrayList.get(position)).getValue_bold(), Boolean.TRUE)) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 26) {
                    valueText.setTypeface(PlatformResources.loadRegularFont(itemView.getResources()));
                } else {
                    Context context = itemView.getContext();
                    Context appContext = context.getApplicationContext();
                    Typeface font = g0.n_2.b(appContext, R.font.kumbhsans_medium);
                    valueText.setTypeface(font);
                }
            }
            String detailValue = ((Detail) arrayList.get(position)).getValue();
            // Runs after the value was already set, so a null value, or one w5.n_2.u accepts, ends
            // up shown as "-".
            if (detailValue == null || w5.n_2.u(detailValue)) {
                valueText.setText("-");
            }
            // Only the last entry hides its rbray image; with 4 details, that is position 3.
            if (position == arrayList.size() - 1) {
                ((ImageView) itemView.findViewById(R.id.rbray)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final l0_2 i(ViewGroup parent) {
        p5.g.f("parent", parent);
        View inflate = ApiFactory.inflate(parent, R.layout.bm, parent, false, "inflate(...)");
        return new BannerViewHolder(inflate);
    }

    /**
     * newItems is copied into details with addAll, so the adapter keeps its own list object, and
     * newItems itself is not stored.
     */
    public final void setItems(ArrayList newItems) {
        p5.g.f("newItems", newItems);
        ArrayList arrayList = this.details;
        // count is read through a() before clear so the removal covers all old rows. For example,
        // 2 old and 3 new entries give f(0, 2) and then e(0, 3). An empty or null list skips the
        // removal step.
        if (arrayList != null && !arrayList.isEmpty()) {
            int count = a();
            arrayList.clear();
            f(0, count);
        }
        if (arrayList != null) {
            arrayList.addAll(newItems);
            e(0, newItems.size());
        }
    }
}
