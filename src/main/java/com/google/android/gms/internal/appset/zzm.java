/*
 * RemoteCall run with the connected zzd client and a TaskCompletionSource: it sends the service a
 * zza built from two nulls through zzg and passes the task to zzo for the reply.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class zzm implements RemoteCall {
   public final zzp zza;

   public zzm(zzp zza) {
      this.zza = zza;
   }

   @Override
   public final void accept(Object client, Object taskSource) throws android.os.RemoteException {
      zzp api = this.zza;
      ((zzg)((zzd)client).getService()).zzc(new com.google.android.gms.appset.zza(null, null), new zzo(api, (TaskCompletionSource)taskSource));
   }
}
