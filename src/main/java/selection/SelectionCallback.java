package selection;

/**
 * The listener of a SelectionBottomSheet: a target holder whose target is the selector that owns
 * the sheet (app.callback.SelectorCallback).
 */
public interface SelectionCallback {
}
