/*
 * Fetches the ad config and the app version concurrently, stores both in the AdConfigStore
 * LiveData, then runs the update check with a null message.
 */
package app.ads

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import splash.UpdateChecker

object AdConfigInitCoroutine {

    suspend fun initAdConfig(updateChecker: UpdateChecker) =
        coroutineScope {

            // Both configs are fetched concurrently
            val adsDeferred = async { LoadAdsConfigCoroutine.loadAdsConfig() }
            val versionDeferred = async { LoadAppVersionCoroutine.loadAppVersion() }

            // If either fetch throws, await() rethrows and fails the whole scope, so
            // checkUpdate(null) is skipped and the caller's catch runs instead.
            AdConfigStore.adConfigLiveData.value = adsDeferred.await()
            AdConfigStore.versionLiveData.value = versionDeferred.await()

            updateChecker.checkUpdate(null)
        }
}
