// Stands in for emoji2's font match result read by app.registry.DispatchTask's default case: loader.
package typeface;

public class FontMatch {
    public Object loader;
}
