// Stand-in for the ads SDK's loaded-interstitial holder (ApInterstitialAd-like), which the minifier moved to
// loader.AdLoader. No ad ever fills here, so none is ever made.
package loader;

public final class AdLoader {
}
