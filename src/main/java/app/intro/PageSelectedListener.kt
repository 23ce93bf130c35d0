/*
 * Handles both intro pager events in one class, with action choosing the role. With action 0 it
 * observes the selected page index, sets the button title and shows that page's native ad. With
 * any other action it handles next-button clicks and shows an interstitial. The two roles share
 * activity.loading and the button's enabled state and alpha. The click path runs only while
 * loading is true and may turn it off, and the page path turns it back on after one second. Page
 * indexes 0..6 match the adapter's item positions.
 */
package app.intro

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadCallback
import app.ads.NativeAdManager
import app.util.AppState
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.cytezo.financialtools.credit.cash.pay.buy.ui.intro.IntroActivity
import com.nlbn.ads.util.AdsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PageSelectedListener(
    private val activity: IntroActivity,
    private val action: Int
) : Observer<Int>, (View) -> Unit {

    /**
     * Observer entry point, which passes the page index as an Int.
     */
    override fun onChanged(value: Int) = handle(value)

    /**
     * Click entry point, which passes the View. An instance with action 0 must only be used as an
     * Observer, because handle casts its argument to Int.
     */
    override fun invoke(view: View) = handle(view)

    fun handle(obj: Any?) {
        when (action) {
            // a page was selected
            0 -> {
                val index = obj as Int
                // re-enable the next button after one second
                activity.lifecycleScope.launch {
                    // This runs in lifecycleScope, so it is cancelled if the activity's lifecycle
                    // is destroyed before the second passes.
                    delay(1000L)
                    activity.loading = true
                    activity.binding.button.alpha = 1.0f
                    activity.binding.button.isEnabled = true
                }
                activity.binding.pager.setCurrentItem(index, false)
                // Index 0 and any index outside 1..6 get intro_next. For example, index 3 gives
                // intro_next_4.
                val buttonTitle = when (index) {
                    1 -> activity.getString(R.string.intro_next_2)
                    2 -> activity.getString(R.string.intro_next_3)
                    3 -> activity.getString(R.string.intro_next_4)
                    4 -> activity.getString(R.string.intro_next_5)
                    5 -> activity.getString(R.string.intro_next_6)
                    6 -> activity.getString(R.string.intro_next_7)
                    else -> activity.getString(R.string.intro_next)
                }
                activity.binding.button.text = buttonTitle
                val usePrimaryIds = AppState.isFirstInstall()
                val nativeAdsIntro = mapOf(
                    0 to activity.getString(if (usePrimaryIds) R.string.native_intro_1 else R.string.native_intro_1_alt),
                    1 to activity.getString(if (usePrimaryIds) R.string.native_intro_2 else R.string.native_intro_2_alt),
                    2 to activity.getString(if (usePrimaryIds) R.string.native_intro_3 else R.string.native_intro_3_alt),
                    3 to activity.getString(if (usePrimaryIds) R.string.native_intro_4 else R.string.native_intro_4_alt),
                    4 to activity.getString(if (usePrimaryIds) R.string.native_intro_5 else R.string.native_intro_5_alt),
                    5 to activity.getString(if (usePrimaryIds) R.string.native_intro_6 else R.string.native_intro_6_alt),
                    6 to activity.getString(if (usePrimaryIds) R.string.native_intro_7 else R.string.native_intro_7_alt)
                )
                // An index outside 0..6 has no map entry, so the elvis fallback is used.
                val adUnitId = nativeAdsIntro[index] ?: ""
                NativeAdManager.showNativeAd(activity, adUnitId, activity.binding.container, false)
            }
            // the next button was clicked
            else -> {
                // Clicks are ignored while loading is false, which is what debounces the button.
                if (activity.loading) {
                    val currentItem = activity.binding.pager.currentItem
                    // The title and flag are for the page after the current one, so the
                    // interstitial loaded below is ready for the next click. On page 2, for
                    // example, these are page 3's.
                    val title = activity.getPageTitle(currentItem + 1)
                    val isPageEnabled = activity.isPageEnabled(currentItem + 1)
                    val ads = AdsManager.getInstance()
                    // On the first page, loadAndShowInterstitial gets page 0's own title and flag. Every later page goes
                    // through showInterstitial with the secondary loader instead.
                    if (currentItem == 0) {
                        // Both callbacks get the current item, plus 0 on this path or 1 on the
                        // other.
                        ads.loadAndShowInterstitial(activity, activity.getPageTitle(0), activity.isPageEnabled(0), IntroAdCallback(activity, currentItem, 0))
                    } else {
                        ads.showInterstitial(activity, NativeAdManager.secondaryLoader, IntroAdCallback(activity, currentItem, 1))
                    }
                    val callback = AdLoadCallback(1)
                    // The next interstitial is preloaded when forced or when the next page is
                    // enabled. Otherwise secondaryLoader is cleared, so a later showInterstitial
                    // call receives null.
                    if (AdsManager.getInstance().isForceEnabled() || isPageEnabled) {
                        AdsManager.getInstance().loadInterstitial(activity, title, callback)
                    } else {
                        NativeAdManager.secondaryLoader = null
                    }
                    // When isForceEnabled() is true, the button stays disabled and loading stays false until
                    // some path sets them back.
                    if (AdsManager.getInstance().isForceEnabled()) {
                        activity.loading = false
                        activity.binding.button.alpha = 0.5f
                        activity.binding.button.isEnabled = false
                    }
                }
            }
        }
    }
}
