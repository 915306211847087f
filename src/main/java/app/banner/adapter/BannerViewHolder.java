// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (a plain holder of an item view).
package app.banner.adapter;

import android.view.View;

/**
 * ProductAdapter's holder type; it adds nothing to the C4 holder it hands the item view to.
 */
public class BannerViewHolder extends C4.BannerViewHolder {
    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
