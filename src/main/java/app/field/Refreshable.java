/*
 * One redraw hook, so click code can refresh any component the same way.
 */
package app.field;

/**
 * A component that redraws itself on a click (ClickHandler kind 8).
 */
public interface Refreshable {
    void update();
}
