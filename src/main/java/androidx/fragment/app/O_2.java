// Stands for androidx.activity.result.contract.ActivityResultContracts (the contracts the app registers, picked by kind).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Wraps the one library contract picked at construction and forwards every call to it.
 */
public final class O_2 extends ActivityResultContract<Object, Object> {
    /**
     * Raw type: inputs pass through unchecked, so kind 2 must be given a permission String and
     * kind 3 an Intent, or the wrapped contract's cast fails.
     */
    private final ActivityResultContract contract;

    /** kind 2 = RequestPermission (String -> Boolean), 3 = StartActivityForResult (Intent -> ActivityResult). */
    public O_2(int kind) {
        // A kind other than 2 or 3 throws here, at construction, before any launcher is
        // registered.
        switch (kind) {
            case 2:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Kind 2 gives a Boolean grant flag; kind 3 gives an ActivityResult holding resultCode and
        // the intent.
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // For kind 2 an already granted permission yields a ready result of true and no dialog is
        // shown; kind 3 gives null, so the activity is always started.
        return contract.getSynchronousResult(context, input);
    }
}
