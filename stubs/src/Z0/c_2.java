// Stands in for a library-internal object that two merged library cases name Z0.c_2: the appcompat
// action-bar animator update listener whose N is the action bar (app/animation/AnimatorUpdateDispatcher
// default case), and the type of a Firebase Messaging static read in MultiCallback.c (library case).
package Z0;

public class c_2 {
    public Object N;
}
