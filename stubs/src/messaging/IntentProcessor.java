// Stands in for Firebase Messaging's intent processing service part (app.registry.DispatchTask case 8).
package messaging;

import android.content.Intent;

public interface IntentProcessor {
    void process(Intent intent);
}
