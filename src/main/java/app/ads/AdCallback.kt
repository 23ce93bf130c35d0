package app.ads

import loader.AdLoader

/**
 * A caller's side of an ad step. The ads SDK runs [onNextAction] when the step is over (the ad was shown, or
 * none could be), and reports a preload through [onInterstitialLoad] or [onAdFailedToLoad].
 */
abstract class AdCallback {
    open fun onNextAction() {}

    open fun onInterstitialLoad(loader: AdLoader?) {}

    open fun onAdFailedToLoad() {}
}
