// Stand-in for the consent SDK's ConsentInformation (zzj). An update always succeeds with no form to show:
// consent is not required here, so ads may be requested afterwards.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import consent.RequestParameters;

public final class zzj {
    /** ConsentInformation.OnConsentInfoUpdateSuccessListener */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** ConsentInformation.OnConsentInfoUpdateFailureListener (the FormError's message) */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }

    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, RequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public void reset() {
        updated = false;
    }
}
