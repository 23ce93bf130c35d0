// Stand-in for the ads SDK's ads manager (com.nlbn.ads.util.AdsManager), the app's ad facade. No ad ever fills here:
// a load reports failure to the callback it was given, and a "show" runs the caller's next action at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import app.ads.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import loader.AdLoader;

public final class AdsManager {
    private static AdsManager instance;

    /** True while the splash screen's ad step is on. */
    public boolean isSplashShowing = true;
    /** The loading dialog shown before an interstitial; this stand-in never shows one. */
    public Dialog loadingDialog;
    /** Set once the ads may be requested (app start, consent step). */
    public boolean adsAllowed;
    /** An int setting the app applies after a Remote Config fetch. */
    public int remoteConfigValue;
    /** The interstitial held for the splash. */
    public AdLoader splashInterstitial;

    public static synchronized AdsManager getInstance() {
        if (instance == null) instance = new AdsManager();
        return instance;
    }

    /** Whether ads may be requested now. */
    public boolean isAdsAllowed() {
        return adsAllowed;
    }

    /** Whether ads load regardless of the app's own flags; this stand-in never forces them. */
    public boolean isForceEnabled() {
        return false;
    }

    /** Loads and shows an interstitial, then the next action: nothing fills, so the next action runs at once. */
    public void loadAndShowInterstitial(Activity activity, String adId, boolean enabled, AdCallback callback) {
        if (callback != null) callback.onNextAction();
    }

    /** Preloads an interstitial into the callback: nothing fills, so the load fails. */
    public void loadInterstitial(Context context, String adId, AdCallback callback) {
        if (callback != null) callback.onAdFailedToLoad();
    }

    /** Loads a native ad: nothing fills, so the load fails. */
    public void loadNativeAd(Context context, com.facebook.appevents.h_2 callback, String adId) {
        if (callback != null) callback.f();
    }

    /** Puts a loaded native ad's assets into its view. */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** Shows a preloaded interstitial, then the next action: none is ever loaded, so the next action runs at once. */
    public void showInterstitial(Activity activity, AdLoader loader, AdCallback callback) {
        if (callback != null) callback.onNextAction();
    }
}
