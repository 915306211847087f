/*
 * Keeps a single final reference to its owner, set once at construction; null is not rejected.
 */
package j1;

/**
 * A selection listener that only holds its owner: the picked item is handled by whoever reads the
 * owner from target (ActionLambda).
 */
public class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
