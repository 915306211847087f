// Stands in for the appcompat/emoji2 TextView helper built by app.version.DispatchAdapter(TextView).
package textview;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
