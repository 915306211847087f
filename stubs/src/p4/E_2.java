// Stands in for the Firebase Messaging service-binder request whose completion source (b) A.MultiCallback
// case 27 completes.
package p4;

public class E_2 {
    public final k3.i_2 b = new k3.i_2();
}
