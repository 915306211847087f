// Stands in for the map of entries released by A.FragmentActionRunnable case 10.
package K;

import java.util.HashMap;

public class RequestMap extends HashMap<Object, Entry> {
}
