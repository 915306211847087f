// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (a plain holder of an item view).
package C4;

import android.view.View;

import O0.l0_2;

/**
 * Adds nothing to l0_2; the constructor passes the item view straight up.
 */
public class BannerViewHolder extends l0_2 {
    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
