// Stands in for Firebase components' Lazy/OptionalProvider sentinel object that
// app/injection/DelegatingProvider keeps as a constant (the int tells the variants apart).
package app.injection;

public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
