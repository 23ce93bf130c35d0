/*
 * An ad callback whose onNextAction continues navigation when the ad flow finishes, with type
 * choosing the route. Type 0 expects a ConcurrencyActivity: it clears the first-install flag,
 * opens HomeActivity and preloads a native ad. Any other type expects a SplashActivity: it clears
 * the splash-showing flag and starts either LanguageActivity or IntroActivity in a fresh task.
 */
package app.ui.adapters

import android.content.Intent

import com.cytezo.financialtools.credit.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.home.HomeActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.language.LanguageActivity
import com.cytezo.financialtools.credit.cash.pay.buy.ui.splash.SplashActivity
import com.nlbn.ads.util.AdsManager
import app.ui.BaseActivity
import app.ads.AdCallback
import app.ads.NativeAdManager
import app.util.AppPrefs

class StartupRunnable(val target: BaseActivity<*>, val type: Int) : AdCallback() {
    override fun onNextAction() {
        when (type) {
            0 -> {
                val activity = target as ConcurrencyActivity
                val editor = AppPrefs.preferences.edit()
                // This is saved with apply, which writes in the background, so the home screen
                // opens without waiting for the disk.
                editor.putBoolean("is_first_install", false)
                editor.apply()
                activity.openScreen(HomeActivity::class.java)
                NativeAdManager.preloadNativeAd(activity.applicationContext)
            }
            else -> {
                val activity = target as SplashActivity
                AdsManager.getInstance().isSplashShowing = false
                // The order is as coded: a first launch goes to LanguageActivity marked
                // is_from_splash, and any other launch goes to IntroActivity.
                val intent = if (AppPrefs.isFirstLaunch()) {
                    Intent(activity, LanguageActivity::class.java).apply {
                        putExtra("is_from_splash", true)
                    }
                } else {
                    Intent(activity, IntroActivity::class.java)
                }
                // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back
                // from the next screen cannot return to the splash.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
