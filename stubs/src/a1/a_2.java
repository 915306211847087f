// Stands in for Lottie's AsyncUpdates setting (a newer Lottie API than the served 3.7.0), read by
// app/animation/AnimatorUpdateDispatcher's case 2.
package a1;

public enum a_2 {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
