// Stands in for a newer AndroidX navigation's NavOptionsBuilder as app.coroutines.UiCallbackAction's
// library case 2 fills it: a = animations, d = pop-up-to id, e = inclusive.
package J0;

public class F_2 {
    public final D3.x_2 a = new D3.x_2();
    public int d = -1;
    public boolean e;
}
