// Stands in for a newer AndroidX navigation's NavDestination as the navigation lambdas copied into
// app/navigation read it: T = its key in the controller's back-stack map.
package app.navigation;

public class NavDestination {
    public Object T;
}
