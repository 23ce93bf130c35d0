// Stand-in for the ads SDK's ads manager (com.nlbn.ads.util.AdsManager), the same facade as h_2 under its
// unminified name: its calls go to h_2.
package com.nlbn.ads.util;

import android.app.Activity;
import app.ads.AdCallback;
import loader.AdLoader;

public final class AdsManager {
    private static AdsManager instance;

    /** True while the splash screen's ad step is on. */
    public boolean isSplashShowing = true;

    public static synchronized AdsManager getInstance() {
        if (instance == null) instance = new AdsManager();
        return instance;
    }

    public boolean isForceEnabled() {
        return h_2.e().f();
    }

    public void showInterstitial(Activity activity, AdLoader loader, AdCallback callback) {
        h_2.e().k(activity, loader, callback);
    }
}
