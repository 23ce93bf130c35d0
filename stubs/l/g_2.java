// Stand-in for the ads SDK's splash open-ad runnable (minified to l.g_2, kind 17): it loads and shows the splash ad
// through the facade, then runs the callback's next action. No ad ever fills, so the next action runs at once.
package l;

import android.app.Activity;
import app.ads.AdCallback;
import com.nlbn.ads.util.AdsManager;

public final class g_2 implements Runnable {
    private final AdsManager ads;
    private final Activity activity;
    private final String adId;
    private final AdCallback callback;
    private final int kind;

    public g_2(AdsManager ads, Activity activity, String adId, AdCallback callback, int kind) {
        this.ads = ads;
        this.activity = activity;
        this.adId = adId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ads.loadAndShowInterstitial(activity, adId, true, callback);
    }
}
