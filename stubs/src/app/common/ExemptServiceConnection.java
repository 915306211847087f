// Stands in for the Play services marker type of service connections that the
// app/connection/ServiceConnectionTracker copy (gms ConnectionTracker) binds without tracking.
package app.common;

import android.content.ServiceConnection;

public interface ExemptServiceConnection extends ServiceConnection {
}
