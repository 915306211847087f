/*
 * One-argument callback for the home screen whose kind picks the action. Kind 0 answers the
 * verification dialog: it closes the dialog and, if confirmed, opens AccountActivity on the verify
 * request page with the session token and user info. Kind 1 only closes that dialog. Any other
 * kind takes a DataBanner and, when it has an information id, passes the parsed number to the main
 * view model's openInformation.
 */
package app.mainmenu.actions;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import app.runtime.Checks;
import app.runtime.LambdaBase;
import app.values.UnitValue;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.DataBanner;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;

public final class HomeDialogAction extends LambdaBase implements Function1<Object, Object> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDialogAction(HomeFragment homeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Unboxes the dialog answer, so a null argument throws NullPointerException.
                boolean confirmed = (Boolean) obj;
                HomeFragment homeFragment = this.fragment;
                AlertDialog dialog = homeFragment.verificationDialog;
                if (dialog != null) {
                    // The dialog is closed before the answer is checked, so it goes away whether
                    // or not the user confirmed.
                    dialog.dismiss();
                }
                if (!confirmed) {
                    return unit;
                }
                Intent intent = new Intent(homeFragment.f(), AccountActivity.class);
                // The page extra carries the layout id of the verify request screen, not a page
                // index.
                intent.putExtra("page", R.id.verifyRequestFragment);
                intent.putExtra("token", homeFragment.getSessionViewModel().token);
                intent.putExtra("userInfoString", homeFragment.getSessionViewModel().userInfo);
                // The intent is handed to the view model's startIntent rather than started here.
                homeFragment.getMainViewModel().startIntent.l(intent);
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                AlertDialog dialog2 = this.fragment.verificationDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return unit;
            default:
                DataBanner dataBanner = (DataBanner) obj;
                Checks.checkParameter("databanner", dataBanner);
                if (dataBanner.getInformation_id() != null) {
                    HomeFragment homeFragment2 = this.fragment;
                    TransferClickListener mainViewModel = homeFragment2.getMainViewModel();
                    // The id arrives as a string and must be a decimal integer. For example, "12"
                    // becomes 12, while "abc" throws NumberFormatException.
                    Integer informationId = Integer.valueOf(Integer.parseInt(dataBanner.getInformation_id()));
                    mainViewModel.openInformation.l(informationId);
                }
                return unit;
        }
    }
}
