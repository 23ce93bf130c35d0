/*
 * Holds the ad config and the app version as shared LiveData that start from defaults, so readers
 * have a value before any fetch ends. fetchConfigs wraps the concurrent fetch so that a failure
 * still reaches the update checker, passing the error message where success passes null.
 */
package app.ads

import android.util.Log
import androidx.lifecycle.MutableLiveData
import config.AdConfigDefaults
import kotlinx.coroutines.TimeoutCancellationException
import model.AdConfigModel
import model.AppVersionModel
import splash.UpdateChecker

class AdConfigStore {

    companion object {
        val instance = AdConfigStore()

        val adConfigLiveData = MutableLiveData<AdConfigModel>(
            AdConfigDefaults.defaultConfig()
        )

        val versionLiveData = MutableLiveData<AppVersionModel>(
            AppVersionModel()
        )

        // Falls back to the default config when no value is set
        fun getAdConfig(): AdConfigModel =
            adConfigLiveData.value ?: AdConfigDefaults.defaultConfig()
    }

    suspend fun fetchConfigs(updateChecker: UpdateChecker) {
        try {
            // On success, initAdConfig has already called checkUpdate(null). The catch branches
            // call it with the error text instead.
            AdConfigInitCoroutine.initAdConfig(updateChecker)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is itself an Exception, so it must be caught before the
            // general branch to get its own log line.
            Log.e("FETCH_RCF", "TIME OUT: ${e.message}")
            updateChecker.checkUpdate(e.message)

        } catch (e: Exception) {
            Log.e("FETCH_RCF", "ERR WHEN FETCH RCF: ${e.message}")
            updateChecker.checkUpdate(e.message)
        }
    }
}
