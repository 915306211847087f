// Stands in for the request passed to routing.EntryHandler in app.registry.DispatchTask case 2.
package control;

public class Request {
}
