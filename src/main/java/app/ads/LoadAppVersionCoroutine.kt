/*
 * Runs the app-version fetch on Dispatchers.IO and returns its possibly null result.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadAppVersionCoroutine {

    suspend fun loadAppVersion() =
        withContext(Dispatchers.IO) {
            FetchAppVersionCoroutine.fetchAppVersion()
        }
}
