/*
 * Runs a delayed action when a countdown ends, and is used as a debounce: text watchers cancel and
 * restart the timer on each edit, so onFinish runs only after typing pauses for the full
 * countdown. The mode chooses the action. Modes 0 and 1 filter the item list a CardInfoSheet keeps
 * in infoImage and push the result to the ProductAdapter in its infoCard. Mode 2 filters a
 * SelectionBottomSheet's BankTransfer items, and modes 3, 4 and any other value start a
 * FeedDrainStep, reload products or reload transfer history. The owner must be the fragment type
 * its mode casts to, or onFinish fails with a ClassCastException.
 */
package app.listener;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatDialog;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.BankTransfer;
import id.lanmerio.whitelabel.modelnetwork.Operator;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;

import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.widget.AppCompatEditText;

import y5.J_2;
import y5.v_2;

import app.banner.adapter.ProductAdapter;
import C4.BaseFragment;
import app.deposit.ui.FeedDrainStep;
import app.deposit.ui.PurchaseListFragment;
import app.ui2.AmountFormatter;

public final class SearchDebounceTimer extends CountDownTimer {
    public final int mode;
    public final Fragment owner;

    /**
     * Counts down 500 ms with a 1000 ms tick interval, so onFinish runs half a second after the
     * last start() unless cancel() comes first.
     */
    public SearchDebounceTimer(int mode, Fragment owner) {
        super(500L, 1000L);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // index only counts visited items for the negative-index check in the loops; the results
        // do not depend on it.
        int index = 0;
        Fragment target = this.owner;
        switch (this.mode) {
            case 0: {
                CardInfoSheet sheet = (CardInfoSheet) target;
                AppCompatDialog dialog = sheet.dialog;
                // The search field and its layout are looked up in the owner's dialog on each run;
                // a missing field counts as empty input.
                View layout = (TextInputLayout) dialog.findViewById(R.id.search_layout);
                AppCompatEditText editText = (TextInputEditText) dialog.findViewById(R.id.search_input);
                CharSequence text;
                if (editText != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                ArrayList items = (ArrayList) sheet.infoImage;
                // Filtering runs only for non-empty input; otherwise the search layout is made
                // visible and the adapter gets the full list back.
                if (text != null && text.length() != 0
                        && String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    String query = String.valueOf(editText != null ? editText.getText() : null);
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : items) {
                        int next = index + 1;
                        if (index < 0) {
                            d5.j_2.I();
                            throw null;
                        }
                        String productName = ((Pascabayar) item).getProduct_name();
                        Locale locale = Locale.ROOT;
                        // Name and query are both lower-cased with Locale.ROOT, so case is ignored
                        // the same way under every device locale, e.g. "PLN" and "pln" compare
                        // alike.
                        String lowerName = productName.toLowerCase(locale);
                        p5.g.e("toLowerCase(...)", lowerName);
                        String lowerQuery = query.toLowerCase(locale);
                        p5.g.e("toLowerCase(...)", lowerQuery);
                        if (w5.f_2.A(lowerName, lowerQuery)) {
                            filtered.add(item);
                        }
                        index = next;
                    }
                    // In this mode the sheet's infoCard field holds the ProductAdapter; with none
                    // set, the filtered list is built but never shown.
                    ProductAdapter adapter = (ProductAdapter) sheet.infoCard;
                    if (adapter != null) {
                        adapter.updateItems(filtered);
                    }
                } else {
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    ProductAdapter adapter = (ProductAdapter) sheet.infoCard;
                    if (adapter != null) {
                        adapter.updateItems(items);
                    }
                }
                return;
            }
            // Works like mode 0, but the list holds Operator items.
            case 1: {
                CardInfoSheet sheet = (CardInfoSheet) target;
                AppCompatDialog dialog = sheet.dialog;
                View layout = (TextInputLayout) dialog.findViewById(R.id.search_layout);
                AppCompatEditText editText = (TextInputEditText) dialog.findViewById(R.id.search_input);
                CharSequence text;
                if (editText != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                ArrayList items = (ArrayList) sheet.infoImage;
                if (text != null && text.length() != 0
                        && String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    String query = String.valueOf(editText != null ? editText.getText() : null);
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : items) {
                        int next = index + 1;
                        if (index < 0) {
                            d5.j_2.I();
                            throw null;
                        }
                        String productName = ((Operator) item).getProduct_name();
                        Locale locale = Locale.ROOT;
                        String lowerName = productName.toLowerCase(locale);
                        p5.g.e("toLowerCase(...)", lowerName);
                        String lowerQuery = query.toLowerCase(locale);
                        p5.g.e("toLowerCase(...)", lowerQuery);
                        if (w5.f_2.A(lowerName, lowerQuery)) {
                            filtered.add(item);
                        }
                        index = next;
                    }
                    ProductAdapter adapter = (ProductAdapter) sheet.infoCard;
                    if (adapter != null) {
                        adapter.updateItems(filtered);
                    }
                } else {
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    ProductAdapter adapter = (ProductAdapter) sheet.infoCard;
                    if (adapter != null) {
                        adapter.updateItems(items);
                    }
                }
                return;
            }
            case 2: {
                // Reads the list from sheet.items and shows results through sheet.adapter, not
                // through the Object fields that CardInfoSheet uses.
                SelectionBottomSheet sheet = (SelectionBottomSheet) target;
                AppCompatDialog dialog = sheet.dialog;
                View layout = (TextInputLayout) dialog.findViewById(R.id.search_layout);
                AppCompatEditText editText = (TextInputEditText) dialog.findViewById(R.id.search_input);
                CharSequence text;
                if (editText != null) {
                    text = editText.getText();
                } else {
                    text = null;
                }
                if (text != null && text.length() != 0
                        && String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    String query = String.valueOf(editText != null ? editText.getText() : null);
                    Iterable items = sheet.items;
                    ArrayList filtered = new ArrayList<>();
                    int position = 0;
                    for (Object item : items) {
                        int next = position + 1;
                        if (position < 0) {
                            d5.j_2.I();
                            throw null;
                        }
                        String productName = ((BankTransfer) item).getProduct_name();
                        Locale locale = Locale.ROOT;
                        String lowerName = productName.toLowerCase(locale);
                        p5.g.e("toLowerCase(...)", lowerName);
                        String lowerQuery = query.toLowerCase(locale);
                        p5.g.e("toLowerCase(...)", lowerQuery);
                        if (w5.f_2.A(lowerName, lowerQuery)) {
                            filtered.add(item);
                        }
                        position = next;
                    }
                    // No name matched: fall back to matching the initials (upper-case letters) of each name
                    if (filtered.isEmpty()) {
                        Iterable fallbackItems = sheet.items;
                        filtered = new ArrayList<>();
                        int fallbackPosition = 0;
                        for (Object item : fallbackItems) {
                            int next = fallbackPosition + 1;
                            if (fallbackPosition < 0) {
                                d5.j_2.I();
                                throw null;
                            }
                            BankTransfer transfer = (BankTransfer) item;
                            Object formatter = AmountFormatter.imageOptions;
                            String productName = transfer.getProduct_name();
                            p5.g.f("text", productName);
                            StringBuilder builder = new StringBuilder();
                            int length = productName.length();
                            // Only upper-case letters survive, e.g. "Bank Central Asia" gives
                            // "BCA", which becomes "bca" and is then passed with the lower-cased
                            // query to w5.f_2.A.
                            for (int charIndex = 0; charIndex < length; charIndex++) {
                                char charAt = productName.charAt(charIndex);
                                if (Character.isUpperCase(charAt)) {
                                    builder.append(charAt);
                                }
                            }
                            String initials = builder.toString();
                            p5.g.e("toString(...)", initials);
                            String compactInitials = w5.n_2.w(initials, " ", "");
                            Locale locale = Locale.ROOT;
                            String lowerInitials = compactInitials.toLowerCase(locale);
                            p5.g.e("toLowerCase(...)", lowerInitials);
                            String lowerQuery = query.toLowerCase(locale);
                            p5.g.e("toLowerCase(...)", lowerQuery);
                            if (w5.f_2.A(lowerInitials, lowerQuery)) {
                                filtered.add(item);
                            }
                            fallbackPosition = next;
                        }
                    }
                    // The adapter receives the name matches when there are any, and otherwise the
                    // initials matches, which may be empty.
                    ProductAdapter adapter = sheet.adapter;
                    if (adapter != null) {
                        adapter.updateItems(filtered);
                    }
                } else {
                    // Empty input restores every item and reveals the search layout.
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    ProductAdapter adapter = sheet.adapter;
                    if (adapter != null) {
                        adapter.updateItems(sheet.items);
                    }
                }
                return;
            }
            case 3:
                // Hands the PurchaseListFragment to a new FeedDrainStep, which is passed to v_2.g
                // together with J_2.M.
                v_2.g(J_2.M, null, new FeedDrainStep((PurchaseListFragment) target, null), 3);
                return;
            case 4:
                ((PurchasePrabayarFragment) target).reloadProducts();
                return;
            // Any mode not handled above reloads the TransferHistoryFragment's history.
            default:
                ((TransferHistoryFragment) target).loadHistory();
                return;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int i = this.mode;
    }

    /**
     * Takes its arguments in the reverse order and counts down 500 ms with a 2000 ms tick
     * interval; onFinish still casts the BaseFragment owner to the type its mode needs.
     */
    public SearchDebounceTimer(BaseFragment owner, int mode) {
        super(500L, 2000L);
        this.mode = mode;
        this.owner = owner;
    }
}
