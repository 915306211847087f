// Stands in for androidx.arch.core.util.Function as app.ui.transform.TypedDelegate implements it.
package function;

public interface ValueFunction {
    Object apply(Object input);
}
