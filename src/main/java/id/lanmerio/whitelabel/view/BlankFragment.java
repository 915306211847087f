/*
 * Fragment that shows the fragment_blank layout: onCreate reads two optional string arguments, and
 * t inflates and returns the view.
 */
package id.lanmerio.whitelabel.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;

import runtime.Checks;

import id.lanmerio.whitelabel.R;

public final class BlankFragment extends y_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false, so the inflated layout root is returned. The container only
        // supplies layout params.
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
