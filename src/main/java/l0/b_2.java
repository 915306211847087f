// Stands for androidx.core.os.CancellationSignal.OnCancelListener as A.DispatchTask names it: a = onCancel.
package l0;

import androidx.core.os.CancellationSignal;

/**
 * Implementers write a(); onCancel forwards to it, so a cancelled signal ends in a().
 */
public interface b_2 extends CancellationSignal.OnCancelListener {
    void a();

    @Override
    default void onCancel() {
        a();
    }
}
