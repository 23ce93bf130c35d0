package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.internal.j_2;

/**
 * Builds the zzd client for the App Set API. The options argument is cast to d_2, so options of
 * any other type throw ClassCastException.
 */
final class zzn extends a_2 {
   public zzn() {}

   @Override
   public final g_2 buildClient(Context context, Looper looper, j_2 clientSettings, Object options, h_2 connectionCallbacks, q_2 onConnectionFailedListener) {
      d_2 apiOptions = (d_2)options;
      return new zzd(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
   }
}
