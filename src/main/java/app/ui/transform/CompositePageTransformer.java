package app.ui.transform;

import android.view.View;

import java.util.ArrayList;

/**
 * Applies every contained {@link PageTransformer} to a page, in insertion order.
 */
public final class CompositePageTransformer implements PageTransformer {

    /**
     * Mutable and public; order of insertion is the order transforms run, so later ones can
     * override earlier translations.
     */
    public final ArrayList<PageTransformer> transformers = new ArrayList<>();

    @Override
    public void transformPage(View currentPage, final float position) {
       // Every transformer sees the same position; none sees another's output value.
       for (final PageTransformer transformer: transformers) transformer.transformPage(currentPage, position);
    }
}
