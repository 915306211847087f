// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder: a = itemView.
package O0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the item view as the final field a, set once in the constructor to the same view passed
 * to super.
 */
public abstract class l0_2 extends RecyclerView.ViewHolder {
    /** itemView (final in ViewHolder, so this stays equal to it). */
    public final View a;

    public l0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
