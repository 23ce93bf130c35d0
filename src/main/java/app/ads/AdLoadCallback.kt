package app.ads

import loader.AdLoader

/**
 * Keeps a preloaded interstitial in [NativeAdManager]: kind 0 as primaryLoader (the one shown on the way to a
 * calculator), any other kind as secondaryLoader (the next intro page's). A failed load clears the slot.
 */
class AdLoadCallback(private val kind: Int) : AdCallback() {
    override fun onInterstitialLoad(loader: AdLoader?) {
        if (kind == 0) NativeAdManager.primaryLoader = loader else NativeAdManager.secondaryLoader = loader
    }

    override fun onAdFailedToLoad() = onInterstitialLoad(null)
}
