// Stands for androidx.core.content.ContextCompat: noBackupDir(context) = getNoBackupFilesDir(context).
package storage;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class ContextDirs {
    private ContextDirs() {
    }

    /**
     * Files in this directory are left out of Android's automatic backup; on older API levels
     * ContextCompat supplies an equivalent directory.
     */
    public static File noBackupDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
