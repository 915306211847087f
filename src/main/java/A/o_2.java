/*
 * Runs one of several deferred UI actions through a single Runnable. The kind given at
 * construction picks the action, and first and second are cast to the types that kind needs. The
 * constructor only stores the three values; all the work happens in run(), on whatever thread runs
 * it. Kinds 19 to 23 share attach(), which finds the list under the fragment's view and sets the
 * fragment's adapter on it. Kinds 11 and 12 update or unregister activity lifecycle callbacks, and
 * kind 0 always throws.
 */
package A;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deposit.ui.PurchaseListFragment;
import app.downline.DownlineNewUiFragment;
import app.downline.ReferralFragment;

import e0.ActivityCallbacks;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;
import id.lanmerio.whitelabel.view.mainmenu.InformationFragment;

/**
 * One Runnable for several posted actions, chosen by kind; first and second are cast to what that
 * kind expects. The screens post theirs 100 ms after their view is created (kinds 19 to 23): each
 * attaches the adapter the fragment made in onCreate to its list, once the view is laid out.
 * Kinds 0, 11 and 12 are library actions (a camera surface request, the activity recreator's
 * callbacks). The names common.BuyClickListener, app.util.ReferralDelayedAction,
 * app.util.ViewDelayAction, A.BuyClickListener and E.PostedRunnable all stand for this class.
 */
public final class o_2 implements Runnable {
    /**
     * The object the action works on: the fragment's root view for kinds 19 to 23, the callbacks
     * for kind 11 and the Application for kind 12.
     */
    public final Object first;
    public final int kind;
    /**
     * The fragment that owns the adapter for kinds 19 to 23, the token for kind 11, and the
     * callbacks to remove for kind 12.
     */
    public final Object second;

    public o_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        // Any kind without its own case reaches default and is handled as kind 23, so second must
        // then be an InformationFragment or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                // camera-view's SurfaceView surface request (A.ConsumerTask kind 0, which nothing
                // builds): answering it needs a camera pipeline, which the stand-ins do not have.
                throw new UnsupportedOperationException("SurfaceView surface request");
            case 11:
                // The activity recreator: the callbacks learn the token of the activity being
                // relaunched.
                ((ActivityCallbacks) this.first).currentlyRecreatingToken = this.second;
                return;
            case 12:
                // The activity recreator: its callbacks are removed once the relaunch was asked for.
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.second);
                return;
            case 19: {
                // Referral screen: the downline list (rvListDownline; listDownline is the view shown
                // when the list is empty, see ViewUpdateAction kind 4).
                ReferralFragment fragment = (ReferralFragment) this.second;
                // The adapter is read when the action runs, not when it was posted, so an adapter
                // replaced in between is the one attached.
                attach((View) this.first, R.id.rvListDownline, fragment.getDownlineAdapter());
                return;
            }
            case 20: {
                // Commission tab: the commission list.
                DownlineNewUiFragment fragment = (DownlineNewUiFragment) this.second;
                attach((View) this.first, R.id.rvListDownline, fragment.adapter);
                return;
            }
            case 21: {
                // History tab (prepaid, postpaid or deposit): the transaction list.
                PurchaseListFragment fragment = (PurchaseListFragment) this.second;
                attach((View) this.first, R.id.recyclerView, fragment.adapter);
                return;
            }
            case 22: {
                // Account screen: the menu sections.
                AccountFragment fragment = (AccountFragment) this.second;
                attach((View) this.first, R.id.recyclerView, fragment.accountAdapter);
                return;
            }
            default: {
                // Kind 23, information screen: the information list.
                InformationFragment fragment = (InformationFragment) this.second;
                attach((View) this.first, R.id.recyclerView, fragment.adapter);
                return;
            }
        }
    }

    // The list keeps the layout manager its layout declares; a view without the list is left alone.
    private static void attach(View view, int listId, RecyclerView.Adapter adapter) {
        // findViewById searches the view and all its descendants; the cast assumes that whatever
        // carries listId is a RecyclerView.
        RecyclerView list = (RecyclerView) view.findViewById(listId);
        if (list != null) {
            // setAdapter replaces any adapter set before, so running the same action twice leaves
            // only this adapter attached.
            list.setAdapter(adapter);
        }
    }
}
