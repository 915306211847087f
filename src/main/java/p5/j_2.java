// Stands for kotlin.jvm.internal.Ref.BooleanRef (a final class, so not extended): a shared boolean box; M is its element.
package p5;

public final class j_2 {
    /**
     * Starts as false until a writer sets it.
     */
    public boolean M;
}
