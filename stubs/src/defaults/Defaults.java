// Stands in for a library default value (library internal) as app.imaging.ImageHelper reads it.
package defaults;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
