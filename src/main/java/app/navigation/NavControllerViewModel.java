/*
 * A view model that keeps ViewModelStore instances keyed by string. When the view model is
 * cleared, it clears every store and then empties the map; toString lists the keys.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import p5.Intrinsics;

public final class NavControllerViewModel extends ViewModel {
    public static final I0.b_2 FACTORY = new I0.b_2(1);
    public final LinkedHashMap entries = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap linkedHashMap = this.entries;
        for (ViewModelStore viewModelStore : (Collection<ViewModelStore>) linkedHashMap.values()) {
            viewModelStore.clear();
        }
        // The map is emptied only after each store has been cleared, so no cleared store stays
        // reachable by its key.
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        // For example, keys "a" and "b" give "NavControllerViewModel{hash} ViewModelStores (a,
        // b)".
        Iterator it2 = this.entries.keySet().iterator();
        while (it2.hasNext()) {
            sb.append((String) it2.next());
            if (it2.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue("sb.toString()", sb2);
        return sb2;
    }
}
