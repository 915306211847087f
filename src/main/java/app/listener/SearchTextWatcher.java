/*
 * Routes text edits to different screens by module, and does its work only in afterTextChanged.
 * Modes 0 and 1 restart the SearchDebounceTimer that a CardInfoSheet keeps in contentView, and
 * mode 2 restarts a SelectionBottomSheet's searchTimer. Mode 3 calls a Function1 with true once
 * the text is non-empty, mode 4 stores the text on a PurchasePrabayarFragment, and mode 5 copies a
 * changed phone number into the sign-in client. Any other value sets a transfer-history search
 * query and restarts that screen's timer. target must be the type its module casts to.
 */
package app.listener;

import app.auth.SignUpStateHolder;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import app.sendmoney.TransferViewModel;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment;
import id.lanmerio.whitelabel.view.sign.SignInFragment;
import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;
import kotlin.jvm.functions.Function1;

public class SearchTextWatcher implements TextWatcher {
    public final int module;
    public final Object target;

    public SearchTextWatcher(int module, Object target) {
        this.module = module;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.module) {
            case 0: {
                p5.g.f("editable", editable);
                CardInfoSheet sheet = (CardInfoSheet) this.target;
                ((SearchDebounceTimer) sheet.contentView).cancel();
                ((SearchDebounceTimer) sheet.contentView).start();
                return;
            }
            case 1: {
                CardInfoSheet sheet = (CardInfoSheet) this.target;
                ((SearchDebounceTimer) sheet.contentView).cancel();
                ((SearchDebounceTimer) sheet.contentView).start();
                return;
            }
            case 2: {
                SelectionBottomSheet sheet = (SelectionBottomSheet) this.target;
                sheet.searchTimer.cancel();
                sheet.searchTimer.start();
                return;
            }
            case 3:
                p5.g.f("editable", editable);
                // An empty field never invokes the callback, and no call is ever made with false.
                if (editable.toString().length() > 0) {
                    ((Function1) this.target).invoke(Boolean.TRUE);
                }
                return;
            case 4: {
                String text = String.valueOf(editable);
                ((PurchasePrabayarFragment) this.target).searchText = text;
                return;
            }
            case 5: {
                SignInFragment fragment = (SignInFragment) this.target;
                ApplicationClient client = (ApplicationClient) fragment.getClientViewModel().getClientLiveData().d();
                UserClient user = null;
                UserClient userInfo;
                String phoneNumber;
                if (client != null && (userInfo = client.getUserInfo()) != null) {
                    phoneNumber = userInfo.getPhoneNumber();
                } else {
                    phoneNumber = null;
                }
                // Acts only when the typed text differs from the stored phone number, e.g. stored
                // "0812" and typed "08123". In that case the mode becomes "sign", the number is
                // saved on the user, resetState is set to false and the client object is passed to
                // setClient.
                if (!p5.g.a(phoneNumber, String.valueOf(editable))) {
                    ((SignUpStateHolder) fragment.stateHolder.getValue()).mode = "sign";
                    if (client != null) {
                        user = client.getUserInfo();
                    }
                    if (user != null) {
                        user.setPhoneNumber(String.valueOf(editable));
                    }
                    if (client != null) {
                        client.setResetState(Boolean.FALSE);
                    }
                    fragment.getClientViewModel().setClient(client);
                }
                return;
            }
            default: {
                TransferHistoryFragment fragment = (TransferHistoryFragment) this.target;
                TransferViewModel viewModel = fragment.getHistoryViewModel();
                String text = String.valueOf(editable);
                // Stores the query on the view model, then restarts the fragment's searchTimer
                // from the beginning with cancel and start.
                viewModel.searchQuery = text;
                CountDownTimer timer = fragment.searchTimer;
                timer.cancel();
                timer.start();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int i = this.module;
        if (i == 0) {
            p5.g.f("arg0", text);
        } else if (i == 3) {
            p5.g.f("arg0", text);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int i = this.module;
        if (i == 0) {
            p5.g.f("arg0", text);
        } else
            if (i == 3) {
                p5.g.f("arg0", text);
            }
    }
}
