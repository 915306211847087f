/*
 * Base row value whose only state is the immutable key, set once at construction.
 */
package app.printer;

/**
 * A row of the printer list; rows with the same key are the same printer.
 */
public class PrinterItem {
    public final String key;

    public PrinterItem(String key) {
        this.key = key;
    }
}
