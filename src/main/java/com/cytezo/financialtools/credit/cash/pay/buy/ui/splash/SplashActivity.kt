/*
 * Runs the app's launch screen. It inflates the splash layout, starts a splash data loader, makes
 * sure a single shared AdHolder exists, and flags the session in AppState when the user agent or
 * build properties look like a bot or emulator. requestConsent turns ads on, creates the adLoader
 * and issues a consent information update. Every onResume afterwards schedules a DelayedRunnable
 * with that loader. onStop and onDestroy close any loading dialog that is still showing, and
 * onDestroy also cancels the coroutine scope.
 */
package com.cytezo.financialtools.credit.cash.pay.buy.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ads.AdConfigStore
import ads.AdHolder
import app.ui.BaseActivity
import app.ui.layout.ProgressItemBindingBase
import app.ui.adapters.StartupRunnable
import app.util.AppState
import com.bumptech.glide.manager.q_2
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.r_2
import consent.RequestParameters
import dialogs.OptionDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import model.AdConfigModel
import runnables.DelayedRunnable
import splash.SplashDataLoader
import splash.SplashRunnable

class SplashActivity : BaseActivity<ProgressItemBindingBase>() {
    /**
     * Read once, when the activity is constructed.
     */
    val settingsStore: AdConfigModel = AdConfigStore.getAdConfig()
    /**
     * Runs on the main thread and lives until onDestroy.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays null until requestConsent runs, so any onResume before that passes null to
     * DelayedRunnable.
     */
    var adLoader: StartupRunnable? = null
    companion object {
        @JvmStatic
        fun openStoreListing(activity: SplashActivity) {
            // The market: URI is handled by an installed store app; if no activity can resolve it,
            // the https listing is opened instead.
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.cytezo.financialtools.credit.cash.pay.buy")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.cytezo.financialtools.credit.cash.pay.buy")
                    )
                )
            }
            // If the https fallback also throws, the exception propagates and this finish is not
            // reached.
            activity.finish()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ProgressItemBindingBase {
        val binding: ProgressItemBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.activity_splash, null, false)
        return binding
    }
    override fun onResume() {
        super.onResume()
        val adManager = AdsManager.getInstance()
        val loader = adLoader
        if (adManager.isAdsAllowed()) {
            // A new one-second delayed task is posted on every resume while ads are allowed, and
            // that flag is set by requestConsent.
            Handler(mainLooper).postDelayed(DelayedRunnable(adManager, this, loader, 26), 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        val adManager = AdsManager.getInstance()
        val dialog = adManager.loadingDialog
        // Closes a loading dialog that is still visible as the screen stops. The null check
        // matters because the manager may not have a dialog.
        if (dialog != null && dialog.isShowing) {
            adManager.loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val adManager = AdsManager.getInstance()
        val dialog = adManager.loadingDialog
        if (dialog != null && dialog.isShowing) {
            adManager.loadingDialog.dismiss()
        }
        // Still attached only if the fragment manager has not already torn it down with the activity.
        updateDialog?.takeIf { it.isAdded }?.dismiss()
        coroutineScope.cancel() // Cancel the CoroutineScope
    }

    override fun setupViews() {
        coroutineLauncher.launch(SplashDataLoader(this, null))

        // Make sure the shared ad holder exists
        if (AdHolder.instance == null) {
            synchronized(AdHolder) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from creating two holders.
                if (AdHolder.instance == null) {
                    AdHolder.instance = AdHolder()
                }
            }
        }

        // Clears any earlier flag, so it ends up true only if this launch detects a bot or
        // emulator.
        AppState.setBotOrEmulator(false)

        val userAgent = System.getProperty("http.agent")
        Log.d("DeviceChecker", "userAgent $userAgent")

        // Bots and emulators are flagged
        val isEmulator = isEmulator()
        // A null user agent leaves the result to the emulator check alone.
        val isBotOrEmulator = userAgent?.let {
            // Matching ignores case. Every earlier entry contains "bot", so "bot" decides the
            // match by itself; for example "Mozilla/5.0 (compatible; Googlebot/2.1)" and any agent
            // containing "robot" both match.
            val botKeywords = listOf("Googlebot", "Googlebot-Image", "Googlebot-Video", "AdsBot-Google", "bot")
            val isBot = botKeywords.any { botKeyword ->
                it.lowercase().contains(botKeyword.lowercase())
            }
            isBot || isEmulator
        } ?: isEmulator
        if (!isBotOrEmulator) return
        AppState.setBotOrEmulator(true)
    }
    var updateDialog: OptionDialogFragment? = null
    /**
     * Returns true as soon as any build property matches. Only the first test ignores case. The
     * "sdk" product test also covers both sdk_google and google_sdk.
     */
    private fun isEmulator(): Boolean {
        return Build.MANUFACTURER.equals("Genymotion", ignoreCase = true) ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.BOARD.contains("QC_Reference_Phone") ||
                Build.BRAND.contains("generic") ||
                Build.DEVICE.contains("generic") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.PRODUCT.contains("sdk_google") ||
                Build.PRODUCT.contains("google_sdk") ||
                Build.PRODUCT.contains("sdk") ||
                Build.PRODUCT.contains("vbox") ||
                Build.FINGERPRINT.contains("vbox") ||
                Build.FINGERPRINT.contains("generic") ||
                Build.FINGERPRINT.contains("google_sdk")
    }


    fun requestConsent() {
        // Ads are marked allowed before consent is requested, so later resumes schedule the
        // delayed ad task.
        AdsManager.getInstance().adsAllowed = true
        adLoader = StartupRunnable(this, 1)
        // Created once and kept in q_2.s, so later calls reuse the same value.
        if (q_2.s == null) {
            q_2.s = q_2(this, 7)
        }
        val consentManager = q_2.s
        if (!consentManager.d() && !consentManager.h()) {
            (consentManager.q as zzj?)?.reset()
        }
        // The same callback instance is wrapped for both listeners below, so success and failure
        // continue the same way.
        val consentCompleteCallback = SplashRunnable(this, 1)
        // Request a consent information update.
        val parametersBuilder = q_2(3)
        parametersBuilder.i = false
        val consentParams = RequestParameters(parametersBuilder)
        val consentInformation = zza.zza(this).zzb()
        // Stored on the shared object before the update request is issued.
        consentManager.q = consentInformation
        consentInformation.requestConsentInfoUpdate(
            this,
            consentParams,
            r_2(consentManager, this, consentCompleteCallback),
            r_2(consentManager, this, consentCompleteCallback)
        )
    }
}
