/*
 * A mutable holder for a name and a growing list of items.
 */
package app.navigation;

import java.util.ArrayList;

public final class PendingNavigation {
    public String name;
    public final ArrayList items = new ArrayList();
}
