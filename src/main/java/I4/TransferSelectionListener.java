package I4;

/**
 * Listener of CpTransferSelector for a picked bank; the implementations are target holders
 * (j1.BankSelectListener) whose target gets the bank.
 */
public interface TransferSelectionListener {
}
