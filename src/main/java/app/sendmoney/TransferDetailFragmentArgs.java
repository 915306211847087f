/*
 * Holds the two string arguments of the transfer detail screen and rebuilds them from a navigation
 * Bundle. fromBundle reads the keys that ActionTransferHistoryToTransferDetail writes, and
 * getString gives null for any key that is absent. toString, hashCode and equals treat the pair as
 * a value and compare both strings with nulls allowed.
 */
package app.sendmoney;

import kotlin.jvm.internal.Intrinsics;

public final class TransferDetailFragmentArgs {
    public final String idTransfer;
    public final String typeTransfer;

    public TransferDetailFragmentArgs(String typeTransfer, String idTransfer) {
        this.typeTransfer = typeTransfer;
        this.idTransfer = idTransfer;
    }

    /** Reads the "typeTransfer" and "idTransfer" arguments the navigation put in the bundle. */
    public static TransferDetailFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Sets the class loader on the Bundle before any value is read from it.
        bundle.setClassLoader(TransferDetailFragmentArgs.class.getClassLoader());
        return new TransferDetailFragmentArgs(bundle.getString("typeTransfer"), bundle.getString("idTransfer"));
    }

    public final String toString() {
        return new StringBuilder("TransferDetailFragmentArgs(typeTransfer=")
                .append(this.typeTransfer)
                .append(", idTransfer=")
                .append(this.idTransfer)
                .append(")")
                .toString();
    }

    public final int hashCode() {
        String value = this.typeTransfer;
        // Example: type "app" and id null give "app".hashCode() * 31 + 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.idTransfer;
        return result + (value != null ? value.hashCode() : 0);
    }

    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be of this class
        // with both strings equal.
        if (this != other) {
            if (other instanceof TransferDetailFragmentArgs) {
                TransferDetailFragmentArgs that = (TransferDetailFragmentArgs) other;
                if (Intrinsics.areEqual(this.typeTransfer, that.typeTransfer)) {
                    if (Intrinsics.areEqual(this.idTransfer, that.idTransfer)) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        }

        return true;
    }
}
