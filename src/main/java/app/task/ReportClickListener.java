/*
 * Handles clicks on the report screen by calling T on the fragment's category sheet. The call
 * passes the support fragment manager obtained through the fragment's I() and the tag
 * "popup_kategori".
 */
package app.task;

import android.view.View;

import id.lanmerio.whitelabel.view.helper.ReportFragment;

public final class ReportClickListener implements View.OnClickListener {
    public final int mode;
    public final ReportFragment fragment;
    
    public ReportClickListener(ReportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Both branches run the same code, so mode does not change what a click does.
        switch (this.mode) {
            case 0: {
                ReportFragment fragment = this.fragment;
                p5.g.f("this$0", fragment);
                // T is called only while m() on the sheet returns false.
                if (!fragment.getSheet().m()) {
                    fragment.getSheet().T(fragment.I().getSupportFragmentManager(), "popup_kategori");
                }
                return;
            }
            default: {
                ReportFragment fragment = this.fragment;
                p5.g.f("this$0", fragment);
                if (!fragment.getSheet().m()) {
                    fragment.getSheet().T(fragment.I().getSupportFragmentManager(), "popup_kategori");
                }
                return;
            }
        }
    }
}
