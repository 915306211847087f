/*
 * Shows an error page bound to the shared view model's errorLiveData. E registers a ResultBinder
 * for the inflated view through an ObserverAdapter, passing the view lifecycle owner, and gives
 * the refresh button a ClickHandler with this fragment.
 */
package id.lanmerio.whitelabel.view.helper;

import C4.BaseFragment;

import app.coroutines.ObserverAdapter;

import app.task.ResultBinder;

import app.ui.ClickHandler;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.B_2;

import com.google.android.material.button.MaterialButton;
import app.coroutines.SharedViewModel;

public final class PageErrorFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;

    @Override
    public final void E(View view) {
        B_2 liveData = this.getSharedViewModel().errorLiveData;
        ResultBinder errorViewHandler = new ResultBinder(view, 0);
        liveData.e(getViewLifecycleOwner(), new ObserverAdapter(errorViewHandler, 22));

        MaterialButton materialButton = (MaterialButton) view.findViewById(id.lanmerio.whitelabel.R.id.bt_refresh);
        // The button is looked up without a null check, so fragment_page_error_page must contain
        // bt_refresh.
        materialButton.setOnClickListener(new ClickHandler(17, this));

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
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        View root = inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_page_error_page, group, false);
        if (root != null) {
            root.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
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
