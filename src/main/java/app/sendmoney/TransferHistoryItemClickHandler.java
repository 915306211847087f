/*
 * Kotlin function that takes a row position and opens the transfer detail screen for the tapped
 * history row. Mode 0 reads the view model's sesamaList value and navigates with type "app"; any
 * other mode reads bankList and navigates with type "sendmoney". Both branches build an
 * ActionTransferHistoryToTransferDetail carrying the row's id as a string and pass it to the
 * fragment's NavController.
 */
package app.sendmoney;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import id.lanmerio.whitelabel.modelnetwork.TransferBank;
import id.lanmerio.whitelabel.modelnetwork.TransferSesama;
import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferHistoryItemClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final TransferHistoryFragment fragment;

    public TransferHistoryItemClickHandler(TransferHistoryFragment transferHistoryFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = transferHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String id;
        int i = this.mode;
        // The argument must be a Number. The position indexes the current list directly, so a
        // position outside it throws IndexOutOfBoundsException.
        int position = ((Number) obj).intValue();
        TransferHistoryFragment transferHistoryFragment = this.fragment;
        switch (i) {
            case 0: {
                TransferSesama transferSesama = null;
                ArrayList arrayList = (ArrayList) transferHistoryFragment.getViewModel().sesamaList.getValue();
                if (arrayList != null) {
                    transferSesama = (TransferSesama) arrayList.get(position);
                }
                // When the list value is null, String.valueOf receives null and the id becomes the
                // text "null", which the detail coroutines cannot parse as a long.
                id = String.valueOf(transferSesama != null ? transferSesama.getId() : null);
                ActionTransferHistoryToTransferDetail actionTransferHistoryToTransferDetail = new ActionTransferHistoryToTransferDetail("app", id);
                NavController findNavController = NavHostFragment.findNavController(transferHistoryFragment);
                findNavController.navigate(actionTransferHistoryToTransferDetail);
                break;
            }
            default: {
                TransferBank transferBank = null;
                ArrayList arrayList2 = (ArrayList) transferHistoryFragment.getViewModel().bankList.getValue();
                if (arrayList2 != null) {
                    transferBank = (TransferBank) arrayList2.get(position);
                }
                id = String.valueOf(transferBank != null ? transferBank.getId() : null);
                // This type string matches the "sendmoney" value that TransferHistoryClickListener
                // compares transferType against.
                ActionTransferHistoryToTransferDetail actionTransferHistoryToTransferDetail2 = new ActionTransferHistoryToTransferDetail("sendmoney", id);
                NavController findNavController2 = NavHostFragment.findNavController(transferHistoryFragment);
                findNavController2.navigate(actionTransferHistoryToTransferDetail2);
                break;
            }
        }
        // Returns Unit because Function1 must return a value; navigation is the only effect.
        return Unit.INSTANCE;
    }
}
