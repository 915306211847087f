// Stands in for androidx.cardview's CardViewDelegate (package-private in the served AAR) as
// app.imaging.ImageHelper uses it: the card, its background drawable and its content padding.
package widget;

public final class ResultHolder {
    public Object view;
    public Object drawable;

    public void setPadding(int left, int top, int right, int bottom) {
        ((android.view.View) view).setPadding(left, top, right, bottom);
    }
}
