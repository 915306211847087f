package app.selection;

import I4.TransferSelectionListener;

/**
 * The listener CpTransferSelector is given (setOnItemClickListener).
 */
public interface ItemSelectionListener extends TransferSelectionListener {
}
