package app.mainmenu.actions;

import android.content.Intent;

import androidx.lifecycle.D_2;
import androidx.lifecycle.V_2;

/**
 * The main screen's view model as its click handlers see it: an activity to start (MainActivity
 * observes it and starts the intent) and an information item to open (MainActivity observes it
 * and shows the information sheet). BannerViewModel is this view model with the tabs' data.
 */
public class TransferClickListener extends V_2 {
    /** The intent to start; set back to null once it has started. */
    public final D_2<Intent> startIntent = new D_2<>();
    /** The id of the information item to show in the sheet; set back to null once shown. */
    public final D_2<Number> openInformation = new D_2<>();
    /** The id BannerInfoCoroutine fetches. */
    public Integer informationId;
}
