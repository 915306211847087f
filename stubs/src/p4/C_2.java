// Stands in for Firebase Messaging's analytics hook called with a notification intent (A.MultiCallback
// case 26). Analytics are not part of this build: it does nothing.
package p4;

import android.content.Intent;

public final class C_2 {
    private C_2() {
    }

    public static void b(Intent intent) {
    }
}
