// Stands in for a newer AndroidX navigation's NavigatorState as UiCallbackAction case 3 reads it:
// h = the controller.
package J0;

public class k_2 {
    public C_2 h;
}
