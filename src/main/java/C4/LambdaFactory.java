/*
 * Adds no code of its own: the constructor forwards kind and fragment unchanged to
 * ActivityViewModelLookup, which does all the work.
 */
package C4;

import androidx.fragment.app.Fragment;

import app.account.jobs.ActivityViewModelLookup;

/**
 * ActivityViewModelLookup under the name the account screens use: (kind, fragment), kind modulo 3
 * selects the hosting activity's view model store (0), creation extras (1) or factory (2).
 */
public final class LambdaFactory extends ActivityViewModelLookup {
    public LambdaFactory(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
