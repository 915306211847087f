// Stands in for a newer AndroidX navigation's NavBackStackEntry as the navigation lambdas copied into
// app/navigation read it (its destination).
package app.navigation;

public class NavBackStackEntry {
    public NavDestination destination;
}
