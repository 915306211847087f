// Stands in for ViewPager2's scroll-state adapter as app.mainmenu.actions.HomeCallbackDispatcher's library
// case 1 refreshes it (update(false)).
package app.pager;

public interface PagerController {
    void update(boolean dispatchSelected);
}
