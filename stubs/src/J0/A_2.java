// Stands in for a newer AndroidX navigation's NavGraph (a destination) as app.coroutines.UiCallbackAction's
// library case 2 uses it; a0 = a class constant read there, startDestination = its start.
package J0;

public class A_2 extends x_2 {
    public static final int a0 = 0;
    public x_2 startDestination;

    public x_2 findStartDestination() {
        x_2 destination = this;
        while (destination instanceof A_2 && ((A_2) destination).startDestination != null) {
            destination = ((A_2) destination).startDestination;
        }
        return destination;
    }
}
