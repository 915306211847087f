// Stands in for the holder of a font target (a weak-reference-like box) used by
// textappearance/FontLoadCallback.
package holders;

public class TargetHolder {
    public Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
