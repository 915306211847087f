package viewcompat;

/**
 * Marker of the app's base layouts (app.ui.layout.BaseConstraintLayout); it declares no members.
 */
public interface ViewContract {
}
