// Stands in for a newer AndroidX navigation's AnimBuilder (enter, exit, popEnter, popExit) as
// app.coroutines.UiCallbackAction's library case 2 sets it.
package D3;

public class x_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
}
