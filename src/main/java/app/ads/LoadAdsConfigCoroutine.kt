/*
 * Runs the ad-config fetch on Dispatchers.IO and returns its possibly null result.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadAdsConfigCoroutine {

    suspend fun loadAdsConfig() =
        withContext(Dispatchers.IO) {
            FetchAdsConfigCoroutine.fetchAdsConfig()
        }
}
