/*
 * A click listener for DownlineMainFragment. classId 0 requests the next withdrawal page through
 * the fragment's DownlineViewModel. Any other value starts DownlineActivity on the withdraw
 * destination, passing the shared view model's token and user info as extras.
 */
package app.downline;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.jvm.NullChecks;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.downline.DownlineActivity;

public final class DownlineClickHandler implements View.OnClickListener {
    /**
     * DownlineMainFragment.E wires 0 to btnGoTo and 1 to the cvWithdraw card.
     */
    public final int classId;
    public final DownlineMainFragment this$0;

    public DownlineClickHandler(DownlineMainFragment downlineMainFragment, int i) {
        this.classId = i;
        this.this$0 = downlineMainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                // Loads the next withdrawal page
                DownlineMainFragment downlineMainFragment = this.this$0;
                NullChecks.checkParameter("this$0", downlineMainFragment);
                DownlineViewModel viewModel = (DownlineViewModel) downlineMainFragment.viewModel$delegate.getValue();
                // A null page means no withdrawal load has started, so the click does nothing. For
                // example, page 3 calls loadWithdrawal with 4, which differs from the stored 3, so
                // page 4 is fetched.
                Integer page = viewModel.withdrawalPage;
                if (page != null) {
                    int intValue = page.intValue();
                    viewModel.loadWithdrawal(downlineMainFragment.getSharedViewModel(), Integer.valueOf(intValue + 1));
                }
                return;
            }
            default: {
                DownlineMainFragment downlineMainFragment = this.this$0;
                NullChecks.checkParameter("this$0", downlineMainFragment);
                Intent intent = new Intent(downlineMainFragment.getContext(), DownlineActivity.class);
                // The "page" extra carries the navigation id of the withdraw destination rather
                // than a page number.
                intent.putExtra("page", R.id.navigation_withdraw);
                intent.putExtra("token", downlineMainFragment.getSharedViewModel().token);
                intent.putExtra("userInfoString", downlineMainFragment.getSharedViewModel().userInfoString);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), so the activity starts
                // as a new task.
                intent.addFlags(268435456);
                Context context = downlineMainFragment.getContext();
                // startActivity is called only when the fragment still has a context.
                if (context != null) {
                    context.startActivity(intent);
                }
                return;
            }
        }
    }
}
