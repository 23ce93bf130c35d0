/*
 * Suspends until one Remote Config fetchAndActivate finishes, using mode 1 on both listeners so
 * that the continuation resumes with the parsed app version, with null, or with a parse error.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.suspendCoroutine
import model.AppVersionModel

object FetchAppVersionCoroutine {

    suspend fun fetchAppVersion(): AppVersionModel? =
        suspendCoroutine { cont ->

            val remoteConfig = FirebaseRemoteConfig.getInstance()

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigFetchListener(remoteConfig, cont, 1))
                .addOnFailureListener(RemoteConfigFailureListener(1, cont))
        }
}
