package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import id.lanmerio.whitelabel.LinksActivity;
import p5.g;

public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public final URLSpan span;
    public final String page;

    public LinkSpan(URLSpan urlSpan, String page, Context context) {
        super();
        this.span = urlSpan;
        this.page = page;
        this.context = context;
    }

    public final void onClick(View view) {
        g.f("widget", view);
        // span is only checked for null; the page opened comes from page, not from the span's URL.
        if (this.span != null) {
            String page = this.page;
            if (g.a(page.toString(), "app://tos")) {
                Intent intent = new Intent(this.context, LinksActivity.class);
                intent.putExtra("page", page);
                this.context.startActivity(intent);
            } else if (g.a(page.toString(), "app://privacy")) {
                Intent privacyIntent = new Intent(this.context, LinksActivity.class);
                privacyIntent.putExtra("page", page);
                this.context.startActivity(privacyIntent);
            }
        }
    }
}
