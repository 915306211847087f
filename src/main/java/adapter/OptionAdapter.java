/*
 * Feeds a RecyclerView from the view model's LiveData list of transfer kinds. An observer
 * registered in the constructor copies only the entries that report active into items and redraws
 * the whole list; items is the one store shared by that observer and the binding methods, and both
 * run on the main thread, where LiveData delivers. Each row is inflated from item_transfer_option,
 * filled with the transfer's icon resource and name, and its click hands the bound Transfer to
 * onItemClick.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.adapter.BannerViewHolder;
import app.mainmenu.actions.BannerViewModel;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Transfer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The options of the home transfer sheet: the transfer kinds whose add-on is on (the view model's
 * transfer list), each with its icon and name; a tapped option goes to onItemClick.
 */
public final class OptionAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    public final ArrayList<Transfer> items = new ArrayList<>();
    /**
     * Raw Function1, called with the tapped Transfer; its return value is ignored.
     */
    public final Function1 onItemClick;

    public OptionAdapter(BannerViewModel viewModel, Function1 onItemClick) {
        this.onItemClick = onItemClick;
        // With a null view model no observer is registered, items stays empty and the list shows
        // zero rows.
        if (viewModel != null) {
            // observeForever is bound to no lifecycle, so changes arrive even while no screen is
            // started; if the LiveData already holds a value, onChanged runs at once with it.
            viewModel.transferList.observeForever(new Observer<List<Transfer>>() {
                @Override
                public void onChanged(List<Transfer> transfers) {
                    // Clearing first rebuilds the list from scratch, so a transfer that turned
                    // inactive disappears; a null list leaves zero rows.
                    items.clear();
                    if (transfers != null) {
                        for (Transfer transfer : transfers) {
                            // Example: from [A active, B inactive, C active], items becomes [A,
                            // C], at positions 0 and 1.
                            if (transfer.getActive()) {
                                items.add(transfer);
                            }
                        }
                    }
                    // The list is rebuilt wholesale, so no per-item change is known and every row
                    // is redrawn.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_option, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Transfer transfer = this.items.get(position);
        View itemView = holder.itemView;
        ((ImageView) itemView.findViewById(R.id.option_icon)).setImageResource(transfer.getImage());
        ((TextView) itemView.findViewById(R.id.option_name)).setText(transfer.getName());
        // The lambda captures this position's Transfer, so a recycled holder gets a new listener
        // for its new item.
        itemView.setOnClickListener(v -> onItemClick.invoke(transfer));
    }
}
