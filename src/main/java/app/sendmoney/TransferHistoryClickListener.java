/*
 * Handles the two buttons of the transfer history list. Mode 0 asks the view model for the next
 * page, and any other mode resets the list and reloads page 1. The fragment's transferType picks
 * the data set, "app" or "sendmoney"; any other value makes the click do nothing beyond the reset
 * of categoryId. The view model's categoryId is the counter from which the next page number is
 * computed.
 */
package app.sendmoney;

import android.view.View;

import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TransferHistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final TransferHistoryFragment fragment;

    public TransferHistoryClickListener(TransferHistoryFragment transferHistoryFragment, int i) {
        this.mode = i;
        this.fragment = transferHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TransferHistoryFragment transferHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                Number num = transferHistoryFragment.getViewModel().categoryId;
                // With categoryId null neither load runs, and the click has no effect.
                if (num != null) {
                    int intValue = num.intValue();
                    if (Intrinsics.areEqual(transferHistoryFragment.transferType, "app")) {
                        // Requests page categoryId + 1: with categoryId 2 the call asks for page
                        // 3.
                        transferHistoryFragment.getViewModel().loadAppPage(transferHistoryFragment.getSharedViewModel(), intValue + 1);
                        return;
                    } else if (Intrinsics.areEqual(transferHistoryFragment.transferType, "sendmoney")) {
                        transferHistoryFragment.getViewModel().loadSendMoneyPage(transferHistoryFragment.getSharedViewModel(), intValue + 1);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                // The reset happens before the type check, so even an unrecognized transferType
                // ends with categoryId set to 0.
                transferHistoryFragment.getViewModel().categoryId = 0;
                if (Intrinsics.areEqual(transferHistoryFragment.transferType, "app")) {
                    // The list is replaced with an empty ArrayList before page 1 is requested, so
                    // the reload starts from an empty list.
                    transferHistoryFragment.getViewModel().resetAppList(new ArrayList());
                    transferHistoryFragment.getViewModel().loadAppPage(transferHistoryFragment.getSharedViewModel(), 1);
                    return;
                } else if (Intrinsics.areEqual(transferHistoryFragment.transferType, "sendmoney")) {
                    transferHistoryFragment.getViewModel().resetSendMoneyList(new ArrayList());
                    transferHistoryFragment.getViewModel().loadSendMoneyPage(transferHistoryFragment.getSharedViewModel(), 1);
                    return;
                } else {
                    return;
                }
        }
    }
}
