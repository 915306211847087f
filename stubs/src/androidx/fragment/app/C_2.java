// Stands in for AndroidX fragment's FragmentHostCallback as app.ui.transform.TypedDelegate's library case
// reads it: R = the hosting activity (an activity-result registry owner).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistryOwner;

public class C_2 {
    public ActivityResultRegistryOwner R;
}
