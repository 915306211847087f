// Stands in for Firebase components' ComponentFactory (e = create from a container), as the merged A.*
// classes implement it.
package X3;

public interface e_2 {
    Object e(p4.t_2 container);
}
