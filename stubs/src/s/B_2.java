// Stands in for camera2's still-capture callback (library internal, not served): it completes the completer.
package s;

public final class B_2 extends B.i_2 {
    public final U.i_2 completer;
    public final int kind;

    public B_2(U.i_2 completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }
}
