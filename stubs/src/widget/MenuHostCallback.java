// Stands in for appcompat's MenuPresenter.Callback as seen from the action menu (its methods are those
// of menu.PresenterCallback, which app.ui.transform.TypedDelegate also implements).
package widget;

public interface MenuHostCallback {
}
