// Stands in for a merged library Runnable (target, kind, argument) built by A.MultiCallback's library
// case (camera session update). Nothing in the tree runs it.
package p4;

public class j_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public j_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
