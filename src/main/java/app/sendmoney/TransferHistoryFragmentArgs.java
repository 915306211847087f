/*
 * Holds the history screen's single typeTransfer argument, with toString, hashCode and equals
 * based on that string. A null type hashes to 0 and equals any other instance whose type is also
 * null.
 */
package app.sendmoney;

import kotlin.jvm.internal.Intrinsics;

public final class TransferHistoryFragmentArgs {
    public final String typeTransfer;

    public TransferHistoryFragmentArgs(String typeTransfer) {
        this.typeTransfer = typeTransfer;
    }

    public final String toString() {
        return new StringBuilder("TransferHistoryFragmentArgs(typeTransfer=")
                .append(this.typeTransfer)
                .append(")")
                .toString();
    }

    public final int hashCode() {
        String value = this.typeTransfer;
        return value != null ? value.hashCode() : 0;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransferHistoryFragmentArgs) {
                TransferHistoryFragmentArgs that = (TransferHistoryFragmentArgs) other;
                if (Intrinsics.areEqual(this.typeTransfer, that.typeTransfer)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
