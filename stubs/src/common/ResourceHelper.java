// Stands in for Material's MaterialResources.getColorStateList(Context, TypedArray, int), which
// material 1.4.0 has under its own name; this hands the call to it.
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
