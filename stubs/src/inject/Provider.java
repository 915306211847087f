// Stands in for javax.inject.Provider as app.ui.transform.TypedDelegate's library case implements it.
package inject;

public interface Provider {
    Object get();
}
