// Stands for kotlin.ResultKt; checkResult is throwOnFailure.
package app.result;

import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    /**
     * Behaves like ResultChecks.throwOnFailure: it returns on success and rethrows a failed
     * Result's exception.
     */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
