// Stand-in for the ads SDK's native-ad callback (NativeCallback), which the minifier moved to
// com.facebook.appevents.h_2: f() = onAdFailedToLoad, h(ad) = onNativeAdLoaded.
package com.facebook.appevents;

import com.google.android.gms.internal.ads.zzbsu;

public abstract class h_2 {
    /** The load failed. */
    public void f() {
    }

    /** A native ad loaded. */
    public void h(zzbsu nativeAd) {
    }
}
