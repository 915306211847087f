// Stands in for two library internals that the code names p4.t_2: Firebase components'
// ComponentContainer (a(type) = get) and AndroidX FragmentManager's FragmentStore (x() = the active
// fragments). The int constructor is the one library code calls (kind tag). container.TransferClickListener
// is the same container under another name.
package p4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import container.TransferClickListener;

public class t_2 implements TransferClickListener {
    public final int kind;
    public final Map<Class<?>, Object> instances = new HashMap<>();
    public final List<Object> fragments = new ArrayList<>();

    public t_2(int kind) {
        this.kind = kind;
    }

    public Object a(Class<?> type) {
        return instances.get(type);
    }

    @Override
    public Set setOf(Class<?> type) {
        Set result = new HashSet();
        Object instance = instances.get(type);
        if (instance != null) {
            result.add(instance);
        }
        return result;
    }

    public List x() {
        return new ArrayList<>(fragments);
    }
}
