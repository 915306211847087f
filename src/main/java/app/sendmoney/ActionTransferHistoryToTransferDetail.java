/*
 * Describes the navigation from the transfer history screen to the transfer detail screen,
 * carrying a transfer type and an id as string arguments. getArguments writes them under
 * "typeTransfer" and "idTransfer", the same keys TransferDetailFragmentArgs.fromBundle reads back,
 * so renaming a key on one side breaks the other. Equality and hashing compare both strings, and
 * nulls are allowed.
 */
package app.sendmoney;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import id.lanmerio.whitelabel.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTransferHistoryToTransferDetail implements NavDirections {
    public final String typeTransfer;
    public final String idTransfer;

    public ActionTransferHistoryToTransferDetail(@Nullable String typeTransfer, @Nullable String idTransfer) {
        this.typeTransfer = typeTransfer;
        this.idTransfer = idTransfer;
    }

    @Override
    public @IdRes int getActionId() {
        return R.id.action_transferHistoryFragment_to_transferDetailFragment;
    }

    @Override
    public @NonNull Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Null values are stored as they are, and the detail side then reads them back as null.
        bundle.putString("typeTransfer", this.typeTransfer);
        bundle.putString("idTransfer", this.idTransfer);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionTransferHistoryToTransferDetail)) {
            return false;
        }

        final ActionTransferHistoryToTransferDetail that = (ActionTransferHistoryToTransferDetail) obj;

        if (!Intrinsics.areEqual(typeTransfer, that.typeTransfer)) {
            return false;
        }

        if (!Intrinsics.areEqual(idTransfer, that.idTransfer)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = typeTransfer != null ? typeTransfer.hashCode() : 0;
        // Uses the same 31-based combination as TransferDetailFragmentArgs: type null and id "7"
        // give 31*0 + 55 = 55.
        result = 31 * result + (idTransfer != null ? idTransfer.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionTransferHistoryFragmentToTransferDetailFragment("
                + "typeTransfer=" + typeTransfer
                + ", idTransfer=" + idTransfer + ")";
    }
}
