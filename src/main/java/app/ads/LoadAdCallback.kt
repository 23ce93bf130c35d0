package app.ads

import com.google.android.gms.internal.ads.zzbsu

/** Caches a loaded native ad under its ad unit id, for [NativeAdManager.showNativeAd]. */
class LoadAdCallback(private val adUnitId: String) : com.facebook.appevents.h_2() {
    override fun h(nativeAd: zzbsu) {
        NativeAdManager.adCache[adUnitId] = nativeAd
    }
}
