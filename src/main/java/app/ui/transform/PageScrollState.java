/*
 * Plain mutable holder with three public fields and no behaviour: an int position, a float offset
 * and an int pixel offset.
 */
package app.ui.transform;

public final class PageScrollState {
    public int position;

    public float offset;

    public int offsetPixels;
}
