package ui.language

import app.ads.NativeAdManager
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity

/**
 * Coroutine that hands the native ad id of the language screen to [NativeAdManager]
 */
class SaveLanguageCoroutine(val activity: LanguageActivity) {

    suspend fun execute() {

        // The repository value is read once, at call time, so a later change is not seen by this
        // load.
        NativeAdManager.loadAd(
            activity.getString(R.string.native_language_selected),
            activity.applicationContext,
            activity.repository.currentValue()

                )
    }
}
