/*
 * Immutable holder for one confirmation-sheet entry. The constructor stores each argument once and
 * copies nominal into amount and phone into accountNumber, so each pair always holds the same
 * reference and either reader sees identical values.
 */
package app.model;

/**
 * What the transfer confirmation sheet collects: the amount, the destination (a member's phone
 * number, or the account number for a bank transfer), the recipient's name and the PIN.
 * amount and accountNumber are the names the bank-transfer code reads for nominal and phone.
 */
public final class BankTransferRequest {
    public final String nominal;
    public final String phone;
    public final String name;
    public final String pin;
    public final String amount;
    public final String accountNumber;

    public BankTransferRequest(String nominal, String phone, String name, String pin) {
        this.nominal = nominal;
        this.phone = phone;
        this.name = name;
        this.pin = pin;
        this.amount = nominal;
        this.accountNumber = phone;
    }
}
