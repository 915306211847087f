/*
 * Gives TargetHolder the ItemSelectionListener type without members of its own; the only addition
 * is that the target must be a TransferBankFragment.
 */
package j1;

import app.selection.ItemSelectionListener;

import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;

/**
 * The bank listener of TransferBankFragment's selector: the picked bank goes to the fragment's
 * selectedBank (ActionLambda).
 */
public final class BankSelectListener extends TargetHolder implements ItemSelectionListener {
    public BankSelectListener(TransferBankFragment fragment) {
        super(fragment);
    }
}
