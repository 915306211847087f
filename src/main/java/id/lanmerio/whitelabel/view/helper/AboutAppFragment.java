/*
 * Displays the about-app page by loading its content in a coroutine. s creates the loading dialog.
 * E shows it under the tag "sheet_loading" and launches AboutAppLoadTask with this fragment and
 * the inflated view.
 */
package id.lanmerio.whitelabel.view.helper;

import C4.BaseFragment;

import app.listener.MessageDialog;

import app.task.AboutAppLoadTask;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.P_2;

import id.lanmerio.whitelabel.component.CpToolbar;

import async.CoroutineLauncher;
import app.coroutines.SharedViewModel;

public final class AboutAppFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    public MessageDialog loadingSheet;

    @Override
    public final void E(View view) {
        MessageDialog dialog = this.loadingSheet;
        // Loading starts only when the dialog exists and m() returns false. If s has not created
        // the dialog, nothing is shown or loaded.
        if (dialog != null && !dialog.m()) {
            MessageDialog resetSheet = this.loadingSheet;
            if (resetSheet != null) {
                resetSheet.reset();
            }
            MessageDialog shownSheet = this.loadingSheet;
            if (shownSheet != null) {
                shownSheet.T(this.I().getSupportFragmentManager(), "sheet_loading");
            }

            AboutAppLoadTask task = new AboutAppLoadTask(this, view, null);
            // Launched through CoroutineLauncher with P_2.g(this), null and 3, the same arguments
            // ContactUsFragment and ReportFragment pass.
            CoroutineLauncher.launch(P_2.g(this), null, task, 3);
        }
    }

    @Override
    public final void s(Bundle bundle) {
        R = getArguments();
        super.s(bundle);
        BaseBundle arguments = this.R;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        this.loadingSheet = new MessageDialog(this.J());
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        View root = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_about_app, group, false);

        if (root != null) {
            CpToolbar toolbar = (CpToolbar) root.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
            if (toolbar != null) {
                toolbar.setActivity(this.I());
            }
        } else {
            root = null;
        }
        return root;
    }

    /** The activity's SharedViewModel, as this screen's jobs name it. */
    public final SharedViewModel getViewModel() {
        return getSharedViewModel();
    }
}
