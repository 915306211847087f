// Stands in for appcompat's AbsActionBarView as the owner type of the actionmode/wrapper listener
// copy (that copy casts it to a View).
package actionmode.wrapper;

public interface ActionBarHost {
}
