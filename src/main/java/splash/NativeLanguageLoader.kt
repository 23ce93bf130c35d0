package splash

import app.ads.NativeAdManager
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity

suspend fun SplashActivity.loadNativeLanguages() {
        // Both language ads load only when AppState.isFirstInstall() is true. Each one is loaded one after the
        // other, and each passes its own enabled flag from settingsStore.
        if (app.util.AppState.isFirstInstall()) {
            NativeAdManager.loadAd(
                getString(R.string.native_language),
                applicationContext,
                settingsStore.isNativeLanguageEnabled()
            )

            NativeAdManager.loadAd(
                getString(R.string.native_language_selected),
                applicationContext,
                settingsStore.isNativeLanguageSelectedEnabled()
            )
        }
    }
