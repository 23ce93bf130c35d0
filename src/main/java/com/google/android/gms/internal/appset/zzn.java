package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the zzd client for the App Set API. The options argument is cast to NoOptions, so options of
 * any other type throw ClassCastException.
 */
final class zzn extends Api.AbstractClientBuilder {
   public zzn() {}

   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
      Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions)options;
      return new zzd(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
   }
}
