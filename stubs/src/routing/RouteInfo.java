// Stands in for OkHttp's Route as the route database copy in app.version.DispatchAdapter keys it.
package routing;

public class RouteInfo {
}
