// Stands in for datatransport's PriorityMapping.valueOf(int): the Priority stored as that number
// (0 DEFAULT, 1 VERY_LOW, 2 HIGHEST).
package priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static y2.d_2 fromValue(int value) {
        y2.d_2[] values = y2.d_2.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
