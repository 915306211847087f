// Stands for androidx.fragment.app.Fragment: maps the obfuscated Fragment member names app fragments use.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class y_2 extends Fragment {
    /** Set by overriding callbacks where the library sets mCalled; the real flag is set by super. */
    public boolean p0_3;
    /** The fragment's arguments, kept equal to getArguments(), under the names the fragments read them by
     * (R, the third, is declared by the Java fragments that read it: as a field here it would hide the
     * R class from Kotlin code running on a fragment). */
    public Bundle mArguments;
    /**
     * Both argument fields stay null until setArguments is called.
     */
    public Bundle fragmentArguments;

    @Override
    public void setArguments(Bundle args) {
        // super runs first: Fragment.setArguments throws IllegalStateException once the fragment
        // is added and its state saved, and then neither field changes.
        super.setArguments(args);
        mArguments = args;
        fragmentArguments = args;
    }

    /** onCreate(savedInstanceState). */
    public void s(Bundle savedInstanceState) {
    }

    /** onCreateView(inflater, container, savedInstanceState). */
    public View t(LayoutInflater inflater, ViewGroup container) {
        // Fragment's default view is null unless a layout id was given to its constructor, so a
        // fragment that shows a view overrides t.
        return super.onCreateView(inflater, container, null);
    }

    /** onViewCreated(view, savedInstanceState). */
    public void E(View view) {
    }

    /** onDestroy(). */
    public void v() {
    }

    /** onDestroyView(). */
    public void w() {
    }

    /** onPause(). */
    public void z() {
    }

    /** onResume(). */
    public void A() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // s runs after Fragment.onCreate, so restored child fragments already exist when it is
        // called.
        s(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View creation goes to t; a subclass overrides t, not this method.
        return t(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // E gets the view after Fragment's own handling, when getViewLifecycleOwner() is already
        // valid.
        E(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each hook from here on runs after the matching Fragment callback has returned.
        v();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // w runs after super, and getView() still returns the view until this method finishes.
        w();
    }

    @Override
    public void onPause() {
        super.onPause();
        z();
    }

    @Override
    public void onResume() {
        super.onResume();
        A();
    }

    /** getActivity(). */
    public final FragmentActivity d() {
        return getActivity();
    }

    /** getChildFragmentManager(). */
    public final FragmentManager e() {
        return getChildFragmentManager();
    }

    /** getContext(). */
    public final Context f() {
        return getContext();
    }

    /** getString(resId). */
    public final String j(int resId) {
        return getString(resId);
    }

    /** requireActivity(). */
    public final FragmentActivity I() {
        // d() and f() give null when the fragment is not attached; I() and J() throw
        // IllegalStateException instead, so use them only while attached.
        return requireActivity();
    }

    /** requireContext(). */
    public final Context J() {
        return requireContext();
    }

    /** isAdded(). */
    public final boolean m() {
        return isAdded();
    }

    /** registerForActivityResult(contract, callback). */
    public final <I, O> ActivityResultLauncher<I> H(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Call before the fragment is created, as a field initializer or from s; once the
        // fragment's state is past CREATED this throws IllegalStateException.
        return registerForActivityResult(contract, callback);
    }
}
