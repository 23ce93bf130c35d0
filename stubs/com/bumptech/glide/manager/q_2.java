// Stand-in for the ads SDK's consent helper, which the minifier merged into com.bumptech.glide.manager.q_2 with the
// consent request builder: q_2(activity, 7) is the helper (s its one instance, q the ConsentInformation of the last
// request), q_2(3) the ConsentRequestParameters.Builder (i = tag for under age of consent).
package com.bumptech.glide.manager;

import android.app.Activity;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class q_2 {
    public static q_2 s;
    public Object q;
    public boolean i;
    private final Activity activity;
    private final int kind;

    public q_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public q_2(int kind) {
        this(null, kind);
    }

    /** Ads may be requested: the last consent update says so. */
    public boolean d() {
        return q instanceof zzj && ((zzj) q).canRequestAds();
    }

    /** A consent form is available to show. */
    public boolean h() {
        return q instanceof zzj && ((zzj) q).isConsentFormAvailable();
    }
}
