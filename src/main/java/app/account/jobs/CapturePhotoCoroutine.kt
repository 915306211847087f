package app.account.jobs

import android.net.Uri
import id.lanmerio.whitelabel.view.account.CameraActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Processes the captured photo file on [Dispatchers.IO], then hands its Uri
 * back to the camera activity.
 */
class CapturePhotoCoroutine(
    private val activity: CameraActivity,
    private val photoFile: File,
) {
    /**
     * Compression runs on IO, while setResultAndFinish runs on the caller's context. Any failure,
     * including one in the callback, shows an error whose message may be null.
     */
    suspend fun run() {
        try {
            val compressed = withContext(Dispatchers.IO) { CompressPhotoCoroutine(photoFile).run() }
            val uri = Uri.fromFile(compressed)
            CameraActivity.setResultAndFinish(activity, uri)
        } catch (e: Exception) {
            activity.showError("Photo capture failed: ${e.message}")
        }
    }
}
