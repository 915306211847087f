// Stands in for the library handler of app.registry.DispatchTask case 2.
package routing;

import java.util.Map;

import control.Request;

public interface EntryHandler {
    void handleEntry(Request request, Map.Entry entry);
}
