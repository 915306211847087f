/*
 * Abstract binding for a card-style list item. It passes the image, card, title and subtitle views
 * to ItemDeviceBinding and also keeps the same views in its own final fields, in the same order.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.ItemDeviceBinding;

import bindingcore.BaseBinding;

public abstract class CardItemBinding extends ItemDeviceBinding {

    public static final int NO_FLAGS = 0;
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardItemBinding(View view, ImageView imageView, CardView cardView, TextView titleView, TextView subtitleView) {
        super(view, imageView, cardView, titleView, subtitleView);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
