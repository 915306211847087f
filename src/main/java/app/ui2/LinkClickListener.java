package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import p5.g;

public final class LinkClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;
    public final int kind;

    /**
     * context must be able to start the activity that the intent names.
     */
    public LinkClickListener(Intent intent, Context context, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.context = context;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intent intent = this.intent;
                g.f("$intent", intent);
                Context context = this.context;
                g.f("$context", context);
                // putExtra changes the stored intent itself and returns it, so repeated clicks
                // reuse one intent with the extra overwritten.
                context.startActivity(intent.putExtra("page", "app://tos"));
                return;
            }
            default: {
                Intent intent = this.intent;
                g.f("$intent", intent);
                Context context = this.context;
                g.f("$context", context);
                context.startActivity(intent.putExtra("page", "app://privacy"));
                return;
            }
        }
    }
}
