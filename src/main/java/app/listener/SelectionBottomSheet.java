package app.listener;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.banner.adapter.ProductAdapter;

import selection.SelectionCallback;

import C4.AlertHelper;

/**
 * Selection sheet whose items list starts empty, never null.
 */
public final class SelectionBottomSheet extends AlertHelper {
    public SelectionCallback listener;
    public ProductAdapter adapter;
    public TextInputLayout inputLayout;
    public ArrayList items = new ArrayList<>();
    /**
     * Created with this sheet already attached, so the helper is ready as soon as the sheet
     * exists.
     */
    public final SearchDebounceTimer helper = new SearchDebounceTimer(2, this);
    /** The same search timer, under the name the search field's watcher uses. */
    public final SearchDebounceTimer searchTimer = helper;

    public SelectionBottomSheet(Context context) {
        super(context);
    }

    /** The bank list's adapter (adapter), as the bank picker names it. */
    public final ProductAdapter getBankAdapter() {
        return this.adapter;
    }

    public final void setBankAdapter(ProductAdapter bankAdapter) {
        this.adapter = bankAdapter;
    }

    /** The layout of the code (search) field, inputLayout, as the bank picker names it. */
    public final TextInputLayout getCodeLayout() {
        return this.inputLayout;
    }

    public final void setCodeLayout(TextInputLayout codeLayout) {
        this.inputLayout = codeLayout;
    }
}
