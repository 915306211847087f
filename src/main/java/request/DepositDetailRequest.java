/*
 * Adds only a constructor, so all of the listener's behaviour comes from ItemClickListener, which
 * receives the fragment unchanged.
 */
package request;

import app.callback.ItemClickListener;

import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;

/** The guide sheet's item listener as the verify screen builds it: (VerifyRequestFragment). */
public final class DepositDetailRequest extends ItemClickListener {
    public DepositDetailRequest(VerifyRequestFragment fragment) {
        super(fragment);
    }
}
