/*
 * Suspends until one Remote Config fetchAndActivate finishes, using mode 0 on both listeners so
 * that the continuation resumes with the parsed ad config, with null, or with a parse error.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.suspendCoroutine
import model.AdConfigModel

object FetchAdsConfigCoroutine {

    suspend fun fetchAdsConfig(): AdConfigModel? =
        suspendCoroutine { cont ->

            val remoteConfig = FirebaseRemoteConfig.getInstance()

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigFetchListener(remoteConfig, cont, 0))
                .addOnFailureListener(RemoteConfigFailureListener(0, cont))
        }
}
