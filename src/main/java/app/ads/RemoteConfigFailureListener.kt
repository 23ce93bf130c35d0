/*
 * Failure listener for a Remote Config fetch. It resumes the waiting fetch with null and logs the
 * error under a tag chosen by mode.
 */
package app.ads

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RemoteConfigFailureListener(
    val mode: Int,
    val continuation: Continuation<Nothing?>
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> {
                continuation.resume(null)
                Log.e("FBConfig", "fetchAdsConfig: ${e.message}")
            }
            else -> {
                continuation.resume(null)
                Log.e("FBConfig", "fetchUpdate: ERR:  ${e.message}")
            }
        }
    }
}
