/*
 * Navigation action value with the same destination id, Bundle key and toString text as
 * TransferHistoryAction, keyed on a single typeTransfer string.
 */
package app.sendmoney;

import android.os.Bundle;

import J0.y_2;

import id.lanmerio.whitelabel.R;


public final class TransferHistoryActionAlt implements y_2 {
    public final String typeTransfer;

    public TransferHistoryActionAlt(String typeTransfer) {
        this.typeTransfer = typeTransfer;
    }

    @Override
    public final int a() {
        return R.id.action_global_transferHistoryFragment;
    }

    @Override
    public final Bundle b() {
        // A fresh Bundle is made on each call; changing it does not alter this action.
        Bundle bundle = new Bundle();
        bundle.putString("typeTransfer", this.typeTransfer);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only instances of this exact class can be equal, so it never equals a
        // TransferHistoryAction with the same typeTransfer, though both hash alike.
        if (!(object instanceof TransferHistoryActionAlt)) {
            return false;
        }
        TransferHistoryActionAlt transferHistoryActionAlt = (TransferHistoryActionAlt) object;
        String string = this.typeTransfer;
        String string2 = transferHistoryActionAlt.typeTransfer;
        boolean bl = p5.g.a(string, string2);
        if (!bl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.typeTransfer;
        // A null typeTransfer hashes to 0.
        if (string == null) {
            return 0;
        }
        return string.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.typeTransfer;
        // Prints the same text as TransferHistoryAction, so the two cannot be told apart in logs.
        return new StringBuilder("ActionTransferFragmentToTransferHistoryFragment(typeTransfer=").append(string).append(")").toString();
    }
}
