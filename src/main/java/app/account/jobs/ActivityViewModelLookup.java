/*
 * Returns, as a no-argument Kotlin function, one of three values fetched through ApiFactory
 * helpers: a view-model store, default creation extras or a default view-model provider factory,
 * each helper given the matching requireActivity() expression as a description string. The kind
 * fixed at construction decides which helper each invoke call uses, so one instance always yields
 * the same sort of value. Every branch passes that string and the stored fragment and returns the
 * helper's result unchanged.
 */
package app.account.jobs;

import androidx.fragment.app.Fragment;

import network.ApiFactory;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function0, so callers get the value by calling invoke() with no arguments; nothing is
 * cached between calls.
 */
public class ActivityViewModelLookup extends p5.h_2 implements Function0 {
    /**
     * Selects the helper in invoke. For 0 through 29 the result follows kind mod 3: 0 gives the
     * store, 1 the creation extras, 2 the factory. Any other value, negative ones included, takes
     * the factory branch. Example: kind 13 gives 13 mod 3 = 1, so the creation extras.
     */
    public final int kind;
    /**
     * Passed as is to every helper call; it is not checked for null here.
     */
    public final Fragment fragment;

    /**
     * Passes 0 to the p5.h_2 superclass constructor; kind is not validated, so any int is
     * accepted.
     */
    public ActivityViewModelLookup(int i, Fragment fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The cases repeat one three-step cycle, so kinds in the same group behave alike: 0, 3, 6
        // and on up to 27 all return the store.
        switch (this.kind) {
            case 0:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 1:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 2:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 3:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 4:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 5:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 6:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 7:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 8:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 9:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 10:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 11:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 12:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 13:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 14:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 15:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 16:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 17:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 18:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 19:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 20:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 21:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 22:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 23:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 24:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 25:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 26:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 27:
                return ApiFactory.requireViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 28:
                return ApiFactory.requireCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            // Reached for 29 and for every value outside 0 through 28, so an out-of-range kind
            // returns the factory rather than failing.
            default:
                return ApiFactory.requireViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
        }
    }
}
