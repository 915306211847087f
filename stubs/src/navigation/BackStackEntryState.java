// Stands in for AndroidX navigation's NavBackStackEntryState (package-private in the served 2.3.5): the
// saved form of a back-stack entry, as app.coroutines.FactoryLambda's library kind 7 restores it.
package navigation;

import android.os.Parcelable;

public abstract class BackStackEntryState implements Parcelable {
}
