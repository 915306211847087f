// Stands in for a newer AndroidX navigation internal read by C4.ActionLambda's library case 11: the
// values an entry already uses.
package J0;

import java.util.ArrayList;
import java.util.Collection;

public class FlowEntry {
    public final Collection<Object> values = new ArrayList<>();
}
