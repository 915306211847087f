// Stands in for appcompat's CascadingMenuPopup as app.ui.transform.TypedDelegate uses it: the handler
// for delayed submenu actions and the showing menus (MenuInfo list).
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
}
