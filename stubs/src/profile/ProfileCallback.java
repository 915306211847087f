// Stands in for androidx.profileinstaller's DiagnosticsCallback as app.imaging.ImageHelper names it
// (library not served): an install result code, and the compressed-profile diagnostic.
package profile;

import java.io.Serializable;

public interface ProfileCallback {
    void onResult(int code, Serializable data);

    void onProfileCompressed();
}
