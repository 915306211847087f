// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the generated binding for a layout's root view; each module of the app has one. */
public abstract class DataBinderMapper {
    /** The binding for the view inflated from layoutId, or null when this mapper has no such layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
