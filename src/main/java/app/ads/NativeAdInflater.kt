/*
 * Native ad listener for one container. f() empties and hides the container. h() inflates a
 * NativeAdView, makes it the container's only child and fills it from the given ad. Both then
 * invoke the optional callback.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cytezo.financialtools.credit.cash.pay.buy.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsu
import com.nlbn.ads.util.AdsManager

class NativeAdInflater(
    val context: Context,
    val container: FrameLayout,
    val callback: (() -> Unit)?
) : com.facebook.appevents.h_2() {

    override fun f() {
        container.removeAllViews()
        container.visibility = View.GONE
        callback?.invoke()
    }

    override fun h(nativeAd: zzbsu) {
        val layout = if (AdsManager.getInstance().isForceEnabled()) R.layout.native_ads_disable else R.layout.native_loading
        // The inflated root is cast to NativeAdView, so both layouts need that view as their root
        // or the cast throws.
        val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView

        container.removeAllViews()
        container.addView(adView)

        AdsManager.getInstance()
        AdsManager.populateNativeAdView(nativeAd, adView)
        callback?.invoke()
    }
}
