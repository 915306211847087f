// Stands for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener: b() = onRefresh().
package R0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The default onRefresh forwards to b(), so a swipe refresh runs whatever the implementer puts in
 * b().
 */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void b();

    @Override
    default void onRefresh() {
        b();
    }
}
