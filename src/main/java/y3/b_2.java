// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder: O = background, N = the
// AlertController.AlertParams (f.e_2), b() = create(); the fields are handed to the builder on create.
package y3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import dialogs.AlertParamsBuilder;

public class b_2 extends AlertParamsBuilder {
    public Drawable O;
    /**
     * Created with the builder and, being final, never replaced; create reads its d and i fields.
     */
    public final f.e_2 N = new f.e_2();

    public b_2(Context context) {
        super(context);
    }

    /** create(). */
    public final AlertDialog b() {
        return create();
    }

    @Override
    public AlertDialog create() {
        // Reads O and N's fields at call time, so they must be set before create or b is called.
        return createWith(O, N.d, N.i);
    }
}
