package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager
import loader.AdLoader
import model.AdConfigModel

/**
 * Its adConfig is read once, when this object is first used; later changes to AdConfigStore are
 * not picked up.
 */
object NativeAdManager {

    val adConfig: AdConfigModel = AdConfigStore.getAdConfig()

    val adCache = mutableMapOf<String, NativeAd>()

    var primaryLoader: AdLoader? = null
    var secondaryLoader: AdLoader? = null

    /** The interstitial preloaded for the way from home to a calculator. */
    val homeInterstitial: AdLoader? get() = primaryLoader

    // ----------------------------
    //  LOAD NATIVE AD
    // ----------------------------
    fun loadNativeAd(
        context: Context,
        adUnitID: String,
        activeLoading: Boolean,
        parentView: FrameLayout,
        onAdLoaded: (() -> Unit)?
    ) {
        val listener = NativeAdInflater(context, parentView, onAdLoaded)

        // A load starts only when isForceEnabled() is true or the caller forces it; otherwise the slot
        // is cleared and hidden, and onAdLoaded still fires.
        if (AdsManager.getInstance().isForceEnabled() || activeLoading) {
            AdsManager.getInstance().loadNativeAd(context, listener, adUnitID)
        } else {
            parentView.removeAllViews()
            parentView.visibility = View.GONE
            onAdLoaded?.invoke()
        }
    }

    // ----------------------------
    //  SHOW NATIVE AD FROM CACHE
    // ----------------------------
    fun showNativeAd(
        context: Context,
        adUnitID: String,
        parentView: FrameLayout,
        disableAds: Boolean
    ) {
        // A missing cache entry clears the slot but leaves its visibility as it was.
        val nativeAd = adCache[adUnitID]
        if (nativeAd == null) {
            parentView.removeAllViews()
            return
        }

        // Unlike NativeAdInflater, disableAds set to true here also selects native_loading.
        val layout = if (AdsManager.getInstance().isForceEnabled() && !disableAds) {
            R.layout.native_ads_disable
        } else {
            R.layout.native_loading
        }

        val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView

        parentView.removeAllViews()
        parentView.addView(adView)

        AdsManager.getInstance()
        AdsManager.populateNativeAdView(nativeAd, adView)
    }

    // ----------------------------
    //  LOAD AD UNIT
    // ----------------------------
    fun loadAd(
        adUnitID: String,
        context: Context,
        activeLoading: Boolean
    ) {
        val adCallback = LoadAdCallback(adUnitID)

        if (AdsManager.getInstance().isForceEnabled() || activeLoading) {
            AdsManager.getInstance().loadNativeAd(context, adCallback, adUnitID)
        }
    }

    // ----------------------------
    //  PRELOAD AD
    // ----------------------------
    fun preloadNativeAd(context: Context) {
        // Preloading is skipped entirely unless isForceEnabled() is true.
        if (!AdsManager.getInstance().isForceEnabled()) return

        val callback = AdLoadCallback(0)
        val preloadId = context.getString(R.string.admob_native_exit_preload_id)

        AdsManager.getInstance().loadInterstitial(context, preloadId, callback)
    }
}

/** Loads a native ad into [adContainer] from this screen: [NativeAdManager.loadNativeAd]. */
fun Context.loadNativeAd(adUnitId: String, forceLoad: Boolean, adContainer: FrameLayout, onAdLoaded: (() -> Unit)?) =
    NativeAdManager.loadNativeAd(this, adUnitId, forceLoad, adContainer, onAdLoaded)
