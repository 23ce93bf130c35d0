/*
 * Waits one second, then logs the ads manager's force-enabled flag at error level.
 */
package ui.language

import android.util.Log
import com.nlbn.ads.util.AdsManager
import kotlinx.coroutines.delay

/**
 * Coroutine for delayed logging
 */
class DelayedLogCoroutine {
    suspend fun execute() {
        delay(1000)
        Log.e("LanguageActivity", "setupViewAAAA: " +AdsManager.getInstance().isForceEnabled(),)
    }
}
