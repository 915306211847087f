/*
 * Shows one shared list, items, as either downline rows or transaction history rows, chosen once
 * by kind. i inflates list_financial_downline for kind 0 and list_financial_v2 otherwise, wrapping
 * each in a BannerViewHolder. h looks up the row's views, casts the item at the position to
 * Downline or History, and fills them in. a reports the list size. Outside updaters replace items
 * and then call d, so items must hold the row type that matches kind.
 */
package app.banner.adapter;

import O0.M_2;
import O0.l0_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Downline;
import id.lanmerio.whitelabel.model.History;

import java.util.ArrayList;

import network.ApiFactory;
import C4.BannerViewHolder;
import app.utils.AmountUtils;
import kotlin.jvm.functions.Function1;

public final class HistoryAdapter extends M_2 {
    // 0: downline rows (Downline items), otherwise history rows (History items)
    public final int kind;
    /**
     * Used here only to turn color resource ids into colors while binding.
     */
    public final Context context;
    /**
     * For history rows, ItemClickListener2 calls this with the bound position boxed as an Integer.
     */
    public final Function1 onItemClick;
    /**
     * Mutable and written directly by the updater classes. It holds Downline rows for kind 0 and
     * History rows for every other kind.
     */
    public final ArrayList items;

    public HistoryAdapter(Context context, Function1 onItemClick, int i) {
        super();
        this.kind = i;
        // Both branches assign the same fields, so i affects nothing beyond kind.
        switch (i) {
            case 1:
                this.context = context;
                this.onItemClick = onItemClick;
                this.items = new ArrayList();
                return;
            default:
                this.context = context;
                this.onItemClick = onItemClick;
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void h(l0_2 holder, int i) {
        ArrayList arrayList = this.items;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                View view = ((BannerViewHolder) holder).a;
                View viewFindViewById = view.findViewById(R.id.card_root);
                p5.g.e("findViewById(...)", viewFindViewById);
                CardView cardView = (CardView) viewFindViewById;
                View viewFindViewById2 = view.findViewById(R.id.lbl_title);
                p5.g.e("findViewById(...)", viewFindViewById2);
                TextView textView = (TextView) viewFindViewById2;
                View viewFindViewById3 = view.findViewById(R.id.lbl_item_date_time);
                p5.g.e("findViewById(...)", viewFindViewById3);
                TextView textView2 = (TextView) viewFindViewById3;
                View viewFindViewById4 = view.findViewById(R.id.lbl_saldo);
                p5.g.e("findViewById(...)", viewFindViewById4);
                TextView textView3 = (TextView) viewFindViewById4;
                View viewFindViewById5 = view.findViewById(R.id.lbl_penarikan);
                p5.g.e("findViewById(...)", viewFindViewById5);
                TextView textView4 = (TextView) viewFindViewById5;
                View viewFindViewById6 = view.findViewById(R.id.bg_penarikan);
                p5.g.e("findViewById(...)", viewFindViewById6);
                CardView cardView2 = (CardView) viewFindViewById6;
                Object item = arrayList.get(i);
                p5.g.e("get(...)", item);
                Downline downline = (Downline) item;
                textView2.setText(downline.getItem_date_time());
                textView.setText(downline.getItem_name());
                textView3.setText(downline.getItem_saldo());
                // Commission rows show the amount badge, tinted with item_penarikan_back. Any
                // other type hides the badge and colors the saldo text with item_saldo_color
                // instead.
                if (p5.g.a(downline.getItem_type(), "komisi")) {
                    textView4.setText(downline.getItem_penarikan());
                    Drawable background = cardView2.getBackground();
                    background.setTint(AmountUtils.getColor(context, downline.getItem_penarikan_back()));
                } else {
                    // Gone rather than invisible, so the badge also stops taking layout space.
                    cardView2.setVisibility(View.GONE);
                    textView3.setTextColor(AmountUtils.getColor(context, downline.getItem_saldo_color()));
                }
                cardView.setOnClickListener(new IndexClickListener(this, i, 0));
                view.setOnClickListener(new IndexClickListener(this, i, 1));
                return;
            default:
                // History rows fill six text fields and always show the status badge. The badge is
                // tinted with item_status_back, a color resource id resolved through context.
                View view2 = ((BannerViewHolder) holder).a;
                View viewFindViewById7 = view2.findViewById(R.id.card_history);
                p5.g.e("findViewById(...)", viewFindViewById7);
                CardView cardView3 = (CardView) viewFindViewById7;
                View viewFindViewById8 = view2.findViewById(R.id.lbl_history_date_time);
                p5.g.e("findViewById(...)", viewFindViewById8);
                TextView textView5 = (TextView) viewFindViewById8;
                View viewFindViewById9 = view2.findViewById(R.id.lbl_title);
                p5.g.e("findViewById(...)", viewFindViewById9);
                TextView textView6 = (TextView) viewFindViewById9;
                View viewFindViewById10 = view2.findViewById(R.id.tv_label);
                p5.g.e("findViewById(...)", viewFindViewById10);
                TextView textView7 = (TextView) viewFindViewById10;
                View viewFindViewById11 = view2.findViewById(R.id.tv_history_id);
                p5.g.e("findViewById(...)", viewFindViewById11);
                TextView textView8 = (TextView) viewFindViewById11;
                View viewFindViewById12 = view2.findViewById(R.id.lbl_history_nominal);
                p5.g.e("findViewById(...)", viewFindViewById12);
                TextView textView9 = (TextView) viewFindViewById12;
                View viewFindViewById13 = view2.findViewById(R.id.lbl_history_status);
                p5.g.e("findViewById(...)", viewFindViewById13);
                TextView textView10 = (TextView) viewFindViewById13;
                View viewFindViewById14 = view2.findViewById(R.id.bg_status);
                p5.g.e("findViewById(...)", viewFindViewById14);
                CardView cardView4 = (CardView) viewFindViewById14;
                Object item2 = arrayList.get(i);
                p5.g.e("get(...)", item2);
                History history = (History) item2;
                textView5.setText(history.getItem_date_time());
                textView6.setText(history.getItem_name());
                textView7.setText(history.getItem_label());
                textView8.setText(history.getItem_id());
                textView9.setText(history.getItem_nominal());
                textView10.setText(history.getItem_status());
                Drawable background2 = cardView4.getBackground();
                background2.setTint(AmountUtils.getColor(context, history.getItem_status_back()));
                // The card and the root view both report the same position i to onItemClick
                // through ItemClickListener2, so a tap on either gives the same callback.
                cardView3.setOnClickListener(new ItemClickListener2(this, i, 0));
                view2.setOnClickListener(new ItemClickListener2(this, i, 1));
                return;
        }
    }

    /** The list now holds count rows (the updaters refill it whole). */
    public final void d(int count) {
        // count is not read; the refresh goes through notifyDataSetChanged whatever the new size
        // is.
        notifyDataSetChanged();
    }

    @Override
    public final l0_2 i(ViewGroup viewGroup) {
        // Kind 0 uses list_financial_downline and other kinds use list_financial_v2. Both are
        // wrapped in BannerViewHolder, which h depends on when it casts the holder.
        p5.g.f("parent", viewGroup);
        switch (this.kind) {
            case 0:
                return new BannerViewHolder(ApiFactory.inflate(viewGroup, R.layout.list_financial_downline, viewGroup, false, "inflate(...)"));
            default:
                return new BannerViewHolder(ApiFactory.inflate(viewGroup, R.layout.list_financial_v2, viewGroup, false, "inflate(...)"));
        }
    }
}
