// Stands in for the completion source that app.registry.DispatchTask case 8 completes.
package tasks;

public interface ResultSource {
    void setResult(Object result);
}
