// Stands in for a newer AndroidX navigation's NavInflater as app.coroutines.FactoryLambda's library
// kinds 5/7 build it (context + navigator provider, inflate(graph id)); hands the inflation to the
// served NavInflater (final in navigation 2.3.5, so held, not extended).
package navigation;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public class GraphInflater {
    public final NavInflater inflater;

    public GraphInflater(Context context, NavigatorProvider provider) {
        this.inflater = new NavInflater(context, provider);
    }

    public NavGraph inflate(int graphResId) {
        return inflater.inflate(graphResId);
    }
}
