/*
 * Handles clicks on a transfer detail screen in one of two ways: it shares a plain-text summary of
 * a bank transfer, or it opens PrinterActivity for that transfer. The two constructors take the
 * same arguments in opposite order, and that order alone sets mode. Passing the detail first gives
 * mode 0 (share), and passing the fragment first gives mode 1 (print). onClick reads the captured
 * TransferBankDetail and TransferDetailFragment; for printing it also reads the token and user
 * info held by the fragment's shared view model.
 */
package app.sendmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import id.lanmerio.whitelabel.modelnetwork.TransferBankDetail;
import id.lanmerio.whitelabel.view.print.PrinterActivity;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 selects sharing, and any other value falls to the print
     * branch.
     */
    public final int mode;
    public final TransferBankDetail transactionDetail;
    public final TransferDetailFragment fragment;

    public ActionClickListener(TransferBankDetail transferBankDetail, TransferDetailFragment transferDetailFragment) {
        this.mode = 0;
        this.transactionDetail = transferBankDetail;
        this.fragment = transferDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TransferBankDetail transferBankDetail = this.transactionDetail;
                TransferDetailFragment transferDetailFragment = this.fragment;
                // Takes the first element of the list that w5.f_2.O returns for the account number
                // and a one-element array holding "."; get(0) needs that list to be non-empty.
                String account_no = (String) w5.f_2.O(transferBankDetail.getNo_rekening(), new String[]{"."}).get(0);
                String str = "Transfer Bank " + transferBankDetail.getProduct_name() + " ke " + account_no + " telah berhasil dengan SN : " + transferBankDetail.getSerial_number() + " pada " + transferBankDetail.getUpdated_at();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                // Wraps the ACTION_SEND intent in a chooser so the user picks the target app; the
                // shared text is the fixed sentence built above.
                transferDetailFragment.startActivity(Intent.createChooser(intent, "Bagikan Transaksi"));
                return;
            default:
                TransferDetailFragment transferDetailFragment2 = this.fragment;
                TransferBankDetail transferBankDetail2 = this.transactionDetail;
                Bundle bundle = new Bundle();
                // PrinterActivity receives the session values from the shared view model, type
                // "sendmoney" and the transfer id as a string, so it can load the record itself.
                bundle.putString("userInfoString", transferDetailFragment2.getSharedViewModel().userInfoString);
                bundle.putString("token", transferDetailFragment2.getSharedViewModel().token);
                bundle.putString("type", "sendmoney");
                bundle.putString("id", String.valueOf(transferBankDetail2.getId()));
                Intent intent2 = new Intent(transferDetailFragment2.getContext(), PrinterActivity.class);
                intent2.addFlags(65536);
                intent2.putExtras(bundle);
                // getContext() is null once the fragment is detached; the intent built above is
                // then dropped and the click does nothing.
                Context context = transferDetailFragment2.getContext();
                if (context != null) {
                    context.startActivity(intent2);
                    return;
                }
                return;
        }
    }

    public ActionClickListener(TransferDetailFragment transferDetailFragment, TransferBankDetail transferBankDetail) {
        this.mode = 1;
        this.fragment = transferDetailFragment;
        this.transactionDetail = transferBankDetail;
    }
}
