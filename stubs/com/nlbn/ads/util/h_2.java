// Stand-in for the ads SDK's ad facade (com.nlbn.ads Admob, minified to h_2). No ad ever fills here: a load reports
// failure to the callback it was given, and a "show" runs the caller's next action at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import app.ads.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import loader.AdLoader;

public final class h_2 {
    private static h_2 instance;

    /** The loading dialog shown before an interstitial; this stand-in never shows one. */
    public Dialog a;
    /** Set once the ads may be requested (app start, consent step). */
    public boolean d;
    /** An int setting the app applies after a Remote Config fetch. */
    public int g;
    /** The interstitial held for the splash. */
    public AdLoader h;

    /** getInstance() */
    public static synchronized h_2 e() {
        if (instance == null) instance = new h_2();
        return instance;
    }

    /** Whether ads may be requested now. */
    public boolean d() {
        return d;
    }

    /** Whether ads load regardless of the app's own flags; this stand-in never forces them. */
    public boolean f() {
        return false;
    }

    /** Loads and shows an interstitial, then the next action: nothing fills, so the next action runs at once. */
    public void g(Activity activity, String adId, boolean enabled, AdCallback callback) {
        if (callback != null) callback.onNextAction();
    }

    /** Preloads an interstitial into the callback: nothing fills, so the load fails. */
    public void h(Context context, String adId, AdCallback callback) {
        if (callback != null) callback.onAdFailedToLoad();
    }

    /** Loads a native ad: nothing fills, so the load fails. */
    public void i(Context context, com.facebook.appevents.h_2 callback, String adId) {
        if (callback != null) callback.f();
    }

    /** Puts a loaded native ad's assets into its view. */
    public static void j(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** Shows a preloaded interstitial, then the next action: none is ever loaded, so the next action runs at once. */
    public void k(Activity activity, AdLoader loader, AdCallback callback) {
        if (callback != null) callback.onNextAction();
    }
}
