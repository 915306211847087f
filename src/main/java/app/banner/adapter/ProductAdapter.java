/*
 * Shows one list of selectable options, drawing on operators, postpaid products or transfer banks,
 * all in a single row layout. What each row shows depends on the item's runtime type. The list may
 * mix those types, and any other item is shown by its string form. setItems replaces the contents
 * in place and redraws. Each bound row sends its own item to onItemClick when tapped.
 */
package app.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui2.AmountFormatter;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.modelnetwork.Operator;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import network.ApiFactory;

/**
 * The option list of the selection sheets (operators, postpaid products, banks): one row per item
 * with its logo, name and description; a tapped row goes to onItemClick.
 */
public final class ProductAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    /**
     * The same list object is kept for the adapter's whole life; setItems copies into it.
     */
    public final ArrayList items;
    public final Function1 onItemClick;

    public ProductAdapter(ArrayList items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public ProductAdapter(Function1 onItemClick) {
        this(new ArrayList(), onItemClick);
    }

    /** Shows list in place of the current rows. */
    public final void setItems(List list) {
        // If the caller passes this very list, clearing it first would empty the source, so the
        // copy is skipped; a null list just empties the rows.
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        // Always a full redraw, even when list was the same object.
        notifyDataSetChanged();
    }

    public final void updateItems(List list) {
        setItems(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_bank, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Object item = items.get(position);
        View itemView = holder.itemView;
        ImageView logo = itemView.findViewById(R.id.iv_logo);
        TextView name = itemView.findViewById(R.id.bank_name);
        TextView description = itemView.findViewById(R.id.bank_description);
        String logoUrl = null;
        String title;
        String text = null;
        if (item instanceof Operator) {
            Operator operator = (Operator) item;
            title = operator.getProduct_name();
            Context context = itemView.getContext();
            // For example, icon a.png gives the API base plus img/icon/operator/a.png.
            logoUrl = AmountFormatter.buildApiUrl(context) + "img/icon/operator/" + operator.getIcon();
        } else if (item instanceof Pascabayar) {
            Pascabayar pascabayar = (Pascabayar) item;
            title = pascabayar.getProduct_name();
            text = pascabayar.getDescription();
        } else if (item instanceof BankTransfer) {
            BankTransfer bank = (BankTransfer) item;
            title = bank.getProduct_name();
            // The bank item supplies its logo URL whole, with no base put in front.
            logoUrl = bank.getLogo();
        } else {
            title = String.valueOf(item);
        }
        if (name != null) {
            name.setText(title);
        }
        if (description != null) {
            description.setText(text);
            // Only postpaid rows set text; for the others it is null, so the line is hidden.
            description.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Loads even when the URL is null, so a recycled row does not keep the previous item's
        // logo.
        if (logo != null) {
            Glide.with(logo.getContext())
                    .setDefaultRequestOptions(AmountFormatter.imageOptions)
                    .load(logoUrl)
                    .placeholder(R.drawable.img_logo_placeholder)
                    .into(logo);
        }
        // The lambda captures item, not position, so a tap reports the object bound to this row.
        itemView.setOnClickListener(v -> onItemClick.invoke(item));
    }
}
