/*
 * Completion listener for fetchAndActivate whose work is chosen by mode. Mode 0 parses the
 * ads_configs JSON into an AdConfigModel and resumes with it. Mode 1 parses config_app_version
 * into an AppVersionModel. Any other mode treats the continuation field as the MainApplication.
 * Because that field is typed Any and cast per mode, mode 0 and mode 1 need a Continuation of the
 * matching model, and the other modes need the application. In modes 0 and 1 a failed task resumes
 * nothing here; RemoteConfigFailureListener resumes it with null.
 */
package app.ads

import android.util.Log
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.MainApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.cytezo.financialtools.credit.cash.pay.buy.R
import model.AdConfigModel
import model.AppVersionModel

class RemoteConfigFetchListener(
    val remoteConfig: FirebaseRemoteConfig,
    val continuation: Any,
    val mode: Int
) : OnCompleteListener<Boolean> {

    /**
     * The object passed here later goes through the mode-2 cast to MainApplication, so it has to
     * be one.
     */
    constructor(application: com.nlbn.ads.util.i_2, remoteConfig: FirebaseRemoteConfig) :
        this(remoteConfig, application, 2)

    /**
     * A value that does not parse (or is missing) ends the waiting fetch with that error, so the update check
     * still runs with the error text; null is returned then.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <T : Any> parsed(parse: () -> T): T? = try {
        parse()
    } catch (e: RuntimeException) {
        (continuation as Continuation<T?>).resumeWithException(e)
        // The continuation has already been resumed with the exception, so callers must return at
        // once without resuming again, as both ?: return uses do.
        null
    }

    /**
     * The generic casts below check only that the object is a Continuation, not its type argument,
     * so a wrong pairing is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Boolean>) {
        when (mode) {
            0 -> {
                // An unsuccessful task is skipped here because the failure listener resumes the
                // continuation.
                if (task.isSuccessful) {
                    val strData = remoteConfig.getString("ads_configs")
                    // The cast turns a null from Gson into an exception that parsed catches, so a
                    // null model is never resumed.
                    var fetchedConfig =
                        parsed { com.google.gson.Gson().fromJson(strData, AdConfigModel::class.java) as AdConfigModel } ?: return
                    Log.e("Fqqwfwqfwq", "fromJson: raw Data: $strData")
                    Log.e(
                        "Fqqwfwqfwq",
                        "fromJson: version name: 1.4 --- version reviewing: ${fetchedConfig.versionReviewing}"
                    )

                    // This version is the one under review
                    if (app.util.ViewHelpers.versionNumber("1.4") == app.util.ViewHelpers.versionNumber(fetchedConfig.versionReviewing)) {
                        // Both version strings go through the same ViewHelpers.versionNumber call before they are
                        // compared.
                        fetchedConfig = AdConfigModel.reviewingConfig(fetchedConfig)
                    }

                    // Reads ads_configs again only for logging. The value resumed is
                    // fetchedConfig, which may be the reviewing variant.
                    Log.e("FBConfig", "fetchAdsConfig: ${remoteConfig.getString("ads_configs")}")
                    (continuation as Continuation<AdConfigModel?>).resume(fetchedConfig)
                }
            }

            1 -> {
                if (task.isSuccessful) {
                    val strJson = remoteConfig.getString("config_app_version")
                    val data =
                        parsed { com.google.gson.Gson().fromJson(strJson, AppVersionModel::class.java) as AppVersionModel } ?: return

                    Log.e("FBConfig", "fetchUpdate: $data")
                    (continuation as Continuation<AppVersionModel?>).resume(data)
                }
            }

            else -> {
                // This branch resumes no continuation; it needs the application only to read a
                // string resource.
                val ctx = continuation as MainApplication

                // Both branches make the same two calls in opposite order, so the outcome of the
                // fetch does not change the values set.
                if (task.isSuccessful) {
                    AdsManager.getInstance().remoteConfigValue = 20
                    q_2.h().i(ctx.getString(R.string.resume_all))
                } else {
                    q_2.h().i(ctx.getString(R.string.resume_all))
                    AdsManager.getInstance().remoteConfigValue = 20
                }
            }
        }
    }
}
