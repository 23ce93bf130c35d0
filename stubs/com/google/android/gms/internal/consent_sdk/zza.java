// Stand-in for the consent SDK's (User Messaging Platform) entry point: zza.zza(context).zzb() is
// UserMessagingPlatform.getConsentInformation(context).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;
    private final zzj information = new zzj();

    public static synchronized zza zza(Context context) {
        if (instance == null) instance = new zza();
        return instance;
    }

    public zzj zzb() {
        return information;
    }
}
