// Stand-in for AdMob's internal NativeAd implementation (zzbsu).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class zzbsu extends NativeAd {
}
