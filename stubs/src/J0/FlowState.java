// Stands in for a newer AndroidX navigation internal read by C4.ActionLambda's library case 11: the base
// keys, the per-entry map (mapState.getValue()) and the excluded keys (exclusions.getValue()).
package J0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FlowState {
    public final ArrayList<Object> base = new ArrayList<>();
    public Lazy<Map<Object, FlowEntry>> mapState = LazyKt.lazyOf(Collections.emptyMap());
    public Lazy<List<Object>> exclusions = LazyKt.lazyOf(Collections.emptyList());
}
