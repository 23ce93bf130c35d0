// Stand-in for the ads SDK's consent-update listener (minified to r_2), used as both the success and the failure
// listener of a consent information update. The stand-in consent SDK never has a form to show, so either way the
// splash goes on with its next step.
package com.nlbn.ads.util;

import android.app.Activity;
import com.bumptech.glide.manager.q_2;
import com.google.android.gms.internal.consent_sdk.zzj;

public final class r_2 implements zzj.OnConsentInfoUpdateSuccessListener, zzj.OnConsentInfoUpdateFailureListener {
    private final q_2 consentManager;
    private final Activity activity;
    private final Runnable next;

    public r_2(q_2 consentManager, Activity activity, Runnable next) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        next.run();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        next.run();
    }
}
