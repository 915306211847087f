// Stands in for datatransport's Priority.
package y2;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
