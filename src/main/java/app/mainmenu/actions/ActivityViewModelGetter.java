/*
 * Zero-argument supplier fixed to one index at construction. invoke maps that index to the hosting
 * activity's view model store, default creation extras or default view model factory for the given
 * fragment, through the ApiFactory helpers. Indices repeat the same three results, so one class
 * can be created with different indices and still yield one of these three objects.
 */
package app.mainmenu.actions;

import androidx.fragment.app.y_2;

import kotlin.jvm.functions.Function0;
import app.runtime.LambdaBase;
import network.ApiFactory;

public final class ActivityViewModelGetter extends LambdaBase implements Function0<Object> {
    /**
     * Chooses the result in invoke. It never changes after construction, and values outside 0 to
     * 28 fall to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged to every ApiFactory call.
     */
    public final y_2 fragment;

    public ActivityViewModelGetter(int index, y_2 fragment) {
        // Passes 0, matching the zero arguments of Function0, just as the one- and two-argument
        // lambdas in this package pass 1 and 2.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    // Each group of three indices supplies the activity's view model store, creation extras and factory.
    @Override
    public final Object invoke() {
        // The result follows index modulo 3. For example, index 7 gives 7 % 3 == 1 and returns the
        // creation extras, while index 14 gives 14 % 3 == 2 and returns the factory.
        switch (this.index) {
            case 0:
                // The first argument of each helper call is a fixed string that is passed through
                // as it stands.
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 1:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 2:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 3:
                // Index 3 opens the second group of three and repeats the call made for index 0.
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 4:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 5:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 6:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 7:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 8:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 9:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 10:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 11:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 12:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 13:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 14:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 15:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 16:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 17:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 18:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 19:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 20:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 21:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 22:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 23:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 24:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 25:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            case 26:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
            case 27:
                return ApiFactory.activityViewModelStore("requireActivity().viewModelStore", this.fragment);
            case 28:
                return ApiFactory.activityCreationExtras("requireActivity().defaultViewModelCreationExtras", this.fragment);
            // Index 29 continues the pattern with the factory, but this branch also catches any
            // other value, including negatives. An unexpected index therefore yields the factory
            // rather than failing.
            default:
                return ApiFactory.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory", this.fragment);
        }
    }
}
