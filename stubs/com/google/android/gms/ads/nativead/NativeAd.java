// Stand-in for AdMob's NativeAd (a loaded native ad). No ad ever fills here, so none is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
