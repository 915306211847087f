/*
 * Text watcher for one of six one-character code fields that moves focus forward as the code is
 * typed. Pasting six or more characters fills all six fields from the first six, a single
 * character moves focus to nextView, and a second character typed into a filled field replaces the
 * first.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import p5.g;

public class OtpCodeWatcher implements TextWatcher {
    public final EditText currentView;
    public final EditText nextView;
    /**
     * nextView3 to nextView6 are used only when a full code is pasted; nextView is also the focus
     * target after a single character.
     */
    public final EditText nextView3;
    public final EditText nextView4;
    public final EditText nextView5;
    public final EditText nextView6;

    public OtpCodeWatcher(EditText currentView, EditText nextView, EditText nextView3, EditText nextView4, EditText nextView5, EditText nextView6) {
        g.f("currentView", currentView);
        g.f("nextView", nextView);
        g.f("nextView3", nextView3);
        g.f("nextView4", nextView4);
        g.f("nextView5", nextView5);
        g.f("nextView6", nextView6);
        this.currentView = currentView;
        this.nextView = nextView;
        this.nextView3 = nextView3;
        this.nextView4 = nextView4;
        this.nextView5 = nextView5;
        this.nextView6 = nextView6;
    }

    public final void afterTextChanged(Editable editable) {
        g.f("editable", editable);
        String text = editable.toString();
        EditText next = this.nextView;
        // A pasted full code is spread over all six fields
        if (text.length() > 5) {
            // Example: pasting 123456789 puts 1 through 6 into the six fields and drops 789; focus
            // and cursor end in the last field.
            this.currentView.setText(String.valueOf(text.charAt(0)));
            next.setText(String.valueOf(text.charAt(1)));
            this.nextView3.setText(String.valueOf(text.charAt(2)));
            this.nextView4.setText(String.valueOf(text.charAt(3)));
            this.nextView5.setText(String.valueOf(text.charAt(4)));
            EditText last = this.nextView6;
            last.setText(String.valueOf(text.charAt(5)));
            last.requestFocus();
            last.setSelection(last.getText().length());
            return;
        }
        if (text.length() == 1) {
            next.requestFocus();
        }
        // With two to five characters, only the last is kept, so typing over a filled field
        // replaces its digit. Example: "38" becomes "8" with the cursor after it.
        if (text.length() > 1) {
            this.currentView.setText(String.valueOf(text.charAt(text.length() - 1)));
            this.currentView.setSelection(1);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        g.f("arg0", charSequence);
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        g.f("arg0", charSequence);
    }
}
