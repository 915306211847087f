/*
 * Observer that pushes each new value into one screen component, chosen by kind. Kinds 0 and 1
 * refill a MultiTypeAdapter's account list or product-group container, kind 2 replaces a
 * BannerAdapter's banners, and kind 3 reacts to an AccountFragment loading flag. Any other kind
 * forwards the value to a TransferClickListener. owner must be the class its kind casts it to, or
 * onChanged throws ClassCastException.
 */
package app.banner.adapter;

import app.mainmenu.actions.BannerViewModel;
import app.transfer.TransferClickListener;

import android.view.View;

import androidx.lifecycle.Observer;

import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;

import java.util.ArrayList;
import java.util.List;

public final class DataObserver implements Observer {

    public final int kind;
    public final Object owner;

    public DataObserver(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                p5.g.f("this$0", adapter);
                p5.g.f("data", list);
                ArrayList arrayList = (ArrayList) adapter.items;
                // The old size is read before clear so the removal call covers every row that was
                // shown; for example, 3 old rows and 5 new give f(0, 3), then addAll, then c(5).
                int size = arrayList.size();
                arrayList.clear();
                adapter.f(0, size);
                // An empty update leaves the list empty and skips both addAll and c.
                if (!list.isEmpty()) {
                    arrayList.addAll(list);
                    adapter.c(list.size());
                    return;
                }
                return;
            case 1:
                List groups = (List) obj;
                MultiTypeAdapter groupAdapter = (MultiTypeAdapter) this.owner;
                p5.g.f("this$0", groupAdapter);
                p5.g.f("list", groups);
                ((O0.e_2) groupAdapter.items).b(groups);
                // c rebinds the whole list only after the container has been handed the new
                // groups.
                groupAdapter.c(groups.size());
                return;
            case 2:
                List bannerList = (List) obj;
                BannerAdapter bannerAdapter = (BannerAdapter) this.owner;
                p5.g.f("this$0", bannerAdapter);
                p5.g.f("data", bannerList);
                ArrayList banners = bannerAdapter.banners;
                int oldBannerCount = banners.size();
                banners.clear();
                // banners is refilled before any notify call, so the adapter already reports the
                // new size when the view asks for rows.
                banners.addAll(bannerList);
                int bannerCount = bannerList.size();
                // Signals a change over the shared range, then announces rows added or removed
                // beyond it so the view's item count matches the new list.
                bannerAdapter.notifyItemRangeChanged(0, Math.min(oldBannerCount, bannerCount), null);
                // Example: 4 old banners and 6 new mark rows 0 to 3 changed and insert 2 at index
                // 4; 5 old and 2 new mark rows 0 to 1 changed and remove 3 from index 2; equal
                // counts only mark changes.
                if (bannerCount > oldBannerCount) {
                    bannerAdapter.notifyItemRangeInserted(oldBannerCount, bannerCount - oldBannerCount);
                } else if (bannerCount < oldBannerCount) {
                    bannerAdapter.notifyItemRangeRemoved(bannerCount, oldBannerCount - bannerCount);
                }
                return;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AccountFragment fragment = (AccountFragment) this.owner;
                p5.g.f("this$0", fragment);
                // True (loading) clears the account list after hiding logout; false rebuilds it.
                if (booleanValue) {
                    View view = fragment.logoutButton;
                    // A null logoutButton is skipped, and the account list is still emptied.
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    BannerViewModel viewModel = (BannerViewModel) fragment.viewModel.getValue();
                    ArrayList emptyList = new ArrayList<>();
                    // The empty list goes to the same accounts holder that MultiTypeAdapter
                    // registers its kind-0 DataObserver on.
                    viewModel.accounts.l(emptyList);
                    return;
                } else {
                    fragment.loadAccountMenu();
                    return;
                }
            default:
                ((TransferClickListener) this.owner).onClick(obj);
                return;
        }
    }
}
