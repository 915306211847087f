// Stands in for the AndroidX navigation view-model factory lambda (I0.b_2, merged by the shrinker) that
// app.navigation.NavControllerViewModel keeps as FACTORY: kind 1 makes a NavControllerViewModel.
package I0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.NavControllerViewModel;

public class b_2 implements ViewModelProvider.Factory {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (kind == 1 && modelClass.isAssignableFrom(NavControllerViewModel.class)) {
            return modelClass.cast(new NavControllerViewModel());
        }
        // AndroidX's FACTORY never throws here; it returns a NavControllerViewModel without
        // checking the class.
        throw new IllegalArgumentException("Unknown view model " + modelClass);
    }
}
