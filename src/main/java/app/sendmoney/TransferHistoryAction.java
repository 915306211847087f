/*
 * Navigation action value holding a typeTransfer string. a() gives the transfer-history
 * destination id and b() packs typeTransfer into a Bundle; equals, hashCode and toString all rest
 * on that single field.
 */
package app.sendmoney;

import android.os.Bundle;

import J0.y_2;

import id.lanmerio.whitelabel.R;


public final class TransferHistoryAction implements y_2 {
    public final String typeTransfer;

    public TransferHistoryAction(String typeTransfer) {
        this.typeTransfer = typeTransfer;
    }

    @Override
    public final int a() {
        return R.id.action_global_transferHistoryFragment;
    }

    @Override
    public final Bundle b() {
        // A new Bundle is made on each call, so callers can change it without affecting this
        // action; a null typeTransfer is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("typeTransfer", this.typeTransfer);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransferHistoryAction)) {
            return false;
        }
        TransferHistoryAction transferHistoryAction = (TransferHistoryAction) object;
        String string = this.typeTransfer;
        String string2 = transferHistoryAction.typeTransfer;
        boolean bl = p5.g.a(string, string2);
        if (!bl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.typeTransfer;
        if (string == null) {
            // A null typeTransfer hashes to 0, so two actions with null typeTransfer share a hash.
            return 0;
        }
        return string.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.typeTransfer;
        return new StringBuilder("ActionTransferFragmentToTransferHistoryFragment(typeTransfer=").append(string).append(")").toString();
    }
}
