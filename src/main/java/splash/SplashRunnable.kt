/*
 * A Runnable that runs one splash-screen step chosen by an integer code. 0 asks for consent, and 1
 * starts the native language ad loads and then schedules the open ad after a delay. 2 opens the
 * store listing, and any other code closes the update dialog and then asks for consent.
 */
package splash

import android.os.Handler
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.p_2
import kotlinx.coroutines.launch
import l.g_2

class SplashRunnable(private val activity: SplashActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.requestConsent()
            }

            1 -> {
                // The coroutine is not awaited, so the delayed post below is scheduled at once
                // while the language ads load in the background.
                activity.coroutineScope.launch {
                    activity.loadNativeLanguages()
                }
                // The flag is set on the shared AdsManager instance before it is read back below.
                AdsManager.getInstance().adsAllowed = true
                val ads = AdsManager.getInstance()
                val string = activity.getString(R.string.ad_id_open)
                val adLoader = activity.adLoader
                if (ads.isAdsAllowed()) {
                    q5.e_2.j().javaClass
                    ads.splashInterstitial = null
                    // Waits 2000 ms when ads.isAdsAllowed() is true and 3000 ms otherwise. The no-arg Handler
                    // needs a Looper on the calling thread.
                    Handler().postDelayed(g_2(ads, activity, string, adLoader, 17), 2000L)
                } else {
                    Handler().postDelayed(p_2(adLoader, 1), 3000L)
                }
            }

            2 -> {
                SplashActivity.openStoreListing(activity)
            }

            else -> {
                // The update dialog is closed first, and only then does the consent request start.
                activity.updateDialog?.dismiss()
                activity.requestConsent()
            }
        }
    }
}
