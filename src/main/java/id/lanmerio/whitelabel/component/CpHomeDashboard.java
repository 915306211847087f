/*
 * Builds a dashboard tile from XML. It inflates the tile layout, reads an icon drawable and a
 * title string from the StyleAttrs.sizeAttrs styled attributes, and shows them in the icon and
 * title views.
 */
package id.lanmerio.whitelabel.component;

import app.coroutines.StyleAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p5.g;

import id.lanmerio.whitelabel.R;

public final class CpHomeDashboard extends ConstraintLayout {

    public CpHomeDashboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        g.f("context", context);
        g.f("attrs", attrs);
        
        View.inflate(getContext(), R.layout.cp_home_dashboard, this);

        // Indices into the typed array follow the order of StyleAttrs.sizeAttrs: index 0 is the
        // icon drawable and index 1 is the title.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleAttrs.sizeAttrs, 0, 0);
        g.e("obtainStyledAttributes(...)", typedArray);
        String title = typedArray.getString(1);
        Drawable drawable = typedArray.getDrawable(0);
        // Recycled only after both reads. A missing attribute yields null, which leaves the image
        // or text empty.
        typedArray.recycle();

        ImageView imageView = (ImageView) findViewById(R.id.dashboard_icon);
        imageView.setImageDrawable(drawable);

        TextView view = (TextView) findViewById(R.id.dashboard_title);
        view.setText(title);
    }
}
