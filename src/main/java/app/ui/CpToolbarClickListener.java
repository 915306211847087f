/*
 * Click handler for CpToolbar whose mode picks the action: mode 0 opens LinksActivity on the
 * contact page, any other mode steps back in navigation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import id.lanmerio.whitelabel.LinksActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

import p5.Intrinsics;

public final class CpToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final CpToolbar toolbar;

    public CpToolbarClickListener(CpToolbar toolbar, int i) {
        this.mode = i;
        this.toolbar = toolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CpToolbar cpToolbar = this.toolbar;
        switch (this.mode) {
            case 0:
                int i = CpToolbar.DEFAULT_VALUE;
                Intrinsics.f("this$0", cpToolbar);
                // Acts only when toolbarMoreLayoutVisibility is 0, the value of View.VISIBLE;
                // otherwise the click does nothing.
                if (cpToolbar.toolbarMoreLayoutVisibility == 0) {
                    Intent intent = new Intent(cpToolbar.getContext(), (Class<?>) LinksActivity.class);
                    intent.putExtra("page", "app://contact");
                    cpToolbar.getContext().startActivity(intent);
                    return;
                }
                return;
            default:
                int i2 = CpToolbar.DEFAULT_VALUE;
                Intrinsics.f("this$0", cpToolbar);
                // When onBackHideBack is set the back button is hidden first; navigateUp then uses
                // the navigation controller found from the toolbar view.
                if (cpToolbar.onBackHideBack) {
                    ((ImageButton) cpToolbar.findViewById(R.id.backBtn)).setVisibility(View.GONE);
                }
                androidx.navigation.Navigation.findNavController(cpToolbar).navigateUp();
                return;
        }
    }
}
