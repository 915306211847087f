// Stands in for AndroidX FontsContractCompat's provider query wrapper (query, close), implemented by
// app.ui.transform.TypedDelegate.
package font;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
