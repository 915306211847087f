/*
 * Gives every screen fragment one route to its activity's shared state. Each accessor builds a
 * ViewModelProvider on requireActivity() and asks it for SharedViewModel, so all the names return
 * the instance held in the activity's store. Because requireActivity() throws when the fragment is
 * not attached, none of them may run before attachment. completeSignIn() ties itself to the view's
 * lifecycle and sets loggedIn once tokenReady turns true.
 */
package C4;

import android.content.Context;

import androidx.fragment.app.y_2;
import androidx.lifecycle.ViewModelProvider;

import app.coroutines.SharedViewModel;

/**
 * The app's base fragment. Every screen reaches the state its activity shares (token, base URL,
 * user info, error and loading state) through the SharedViewModel kept in the activity's
 * ViewModelStore, the same instance BaseAccountActivity.getAccountState() returns.
 */
public abstract class BaseFragment extends y_2 {

    /** The activity's SharedViewModel; made on first use, then the same instance for the activity. */
    public SharedViewModel getSharedViewModel() {
        // A new provider is built on every call, but the instance comes from the activity's store,
        // so repeated calls and other fragments of the same activity get the same object.
        return new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
    }

    /**
     * Every name below is final and returns what getSharedViewModel returns, so overriding
     * getSharedViewModel changes them all.
     */
    public final SharedViewModel sharedViewModel() {
        return getSharedViewModel();
    }

    public final SharedViewModel getSession() {
        return getSharedViewModel();
    }

    public final SharedViewModel session() {
        return getSharedViewModel();
    }

    public final SharedViewModel getAccountState() {
        return getSharedViewModel();
    }

    public final SharedViewModel getSessionViewModel() {
        return getSharedViewModel();
    }

    public final SharedViewModel sessionManager() {
        return getSharedViewModel();
    }

    public final SharedViewModel getSessionData() {
        return getSharedViewModel();
    }

    /** The shared account state; its getAccountState() is the client LiveData. */
    public final SharedViewModel getAccountActivity() {
        return getSharedViewModel();
    }

    /** getSharedViewModel(), under its obfuscated name. */
    public final SharedViewModel Q() {
        return getSharedViewModel();
    }

    /**
     * Once the push token step has ended (tokenReady), the sign-in is complete: loggedIn, on which
     * OnboardActivity keeps the token and opens MainActivity.
     */
    public final void completeSignIn() {
        // getViewLifecycleOwner() throws when the fragment has no view, so this may only be called
        // between onCreateView and onDestroyView.
        getSharedViewModel().tokenReady.e(getViewLifecycleOwner(), ready -> {
            // Boolean.TRUE.equals treats null and false alike and does nothing for them, so only a
            // true value sets loggedIn.
            if (Boolean.TRUE.equals(ready)) {
                getSharedViewModel().setLoggedIn(Boolean.TRUE);
            }
        });
    }

    /** The context of the activity hosting this fragment (requireContext()). */
    public final Context getHostContext() {
        return requireContext();
    }
}
