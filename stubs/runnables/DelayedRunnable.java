// Stand-in for the ads SDK's "check the splash ad when it failed to show" runnable (minified into
// runnables.DelayedRunnable, kind 26): when the facade still holds a splash interstitial, it is shown now and the
// callback's next action follows. No ad ever fills, so there is none to show.
package runnables;

import android.app.Activity;
import app.ads.AdCallback;
import com.nlbn.ads.util.AdsManager;

public final class DelayedRunnable implements Runnable {
    private final AdsManager ads;
    private final Activity activity;
    private final AdCallback callback;
    private final int kind;

    public DelayedRunnable(AdsManager ads, Activity activity, AdCallback callback, int kind) {
        this.ads = ads;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ads.splashInterstitial != null) {
            ads.showInterstitial(activity, ads.splashInterstitial, callback);
            ads.splashInterstitial = null;
        }
    }
}
