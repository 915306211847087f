// Stands in for the Firebase Messaging object whose a(Intent) A.DispatchTask's task listener calls (the
// intent handed on once a task completes).
package p4;

import android.content.Intent;

public interface g {
    void a(Intent intent);
}
