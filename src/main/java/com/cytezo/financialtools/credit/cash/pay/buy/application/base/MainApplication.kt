package com.cytezo.financialtools.credit.cash.pay.buy.application.base

import app.ads.AdConfigStore
import app.ads.RemoteConfigSettingsInit
import app.util.AppState
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.i_2
import com.nlbn.ads.util.j_2
import com.nlbn.ads.util.k_2
import com.nlbn.ads.util.q_2
import settings.AppSettings

/**
 * Entry point for app-wide setup: remote config, Crashlytics, shared preferences, ads and AppsFlyer
 * are initialized once at the app level.
 */
class MainApplication : i_2() {
    override fun onCreate() {
        super.onCreate()

        //Remote Config
        // Makes sure the ad config object is initialized
        AdConfigStore
        // Runs after AdConfigStore has been referenced above, so its initialization happens first.
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit.instance))

        //Firebase crashlytics
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        //Shared pref
        if (AppState.sharedPreferences == null) {
            // Set only when unset, so an instance stored earlier is never replaced.
            AppState.sharedPreferences = getSharedPreferences("clap_app_shared_prefs", MODE_PRIVATE)
        }

        //Registers SplashActivity with the ads library
        q_2.h().f(SplashActivity::class.java)

        //Ads init
        if (k_2.s == null) {
            // Created only once. q stays false while it is built and is set true below, after r is
            // assigned.
            val adsManager = k_2()
            adsManager.q = false
            k_2.s = adsManager
        }
        val adsInstance = k_2.s
        val afDevKey = getString(R.string.af_dev_key)
        adsInstance.r = this
        adsInstance.q = true

        //Flags stored under hashed keys
        AppSettings.sharedPreferences.edit().putBoolean("8989c4d52a2df21f1e55b1faaa7cbb43", true).apply()
        AppSettings.sharedPreferences.edit().putBoolean("0b85f74230ae99b164977c3a954eb494", true).apply()


        //AppsFlyerLib Config
        val conversionDataListener = j_2()
        // init must come before start so the dev key and conversion listener are in place when
        // tracking begins.
        AppsFlyerLib.getInstance().init(afDevKey, conversionDataListener, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())
        // Debug logging is turned off after start has already been called.
        AppsFlyerLib.getInstance().setDebugLog(false)
        AdsManager.getInstance().adsAllowed = true

    }

}
