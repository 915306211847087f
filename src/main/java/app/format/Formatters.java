// Stands for app.ui2.AmountFormatter's object instance (read as Formatters.amountFormatter).
package app.format;

public final class Formatters {
    /**
     * Created once, when the class loads, and shared by every reader instead of each building its
     * own.
     */
    public static final app.currency.AmountFormatter amountFormatter = new app.currency.AmountFormatter();

    private Formatters() {
    }
}
