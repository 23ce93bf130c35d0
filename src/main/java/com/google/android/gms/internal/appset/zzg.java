/*
 * Proxy for the com.google.android.gms.appset.internal.IAppSetService binder: zzc takes the parcel
 * from zza, writes the params and then the callback into it, and hands it to zzb with code 1.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements IInterface {
   public final void zzc(com.google.android.gms.appset.zza params, zzf callback) throws RemoteException {
      Parcel obtainAndWriteInterfaceToken = this.zza();
      zzc.zzb(obtainAndWriteInterfaceToken, params);
      zzc.zzc(obtainAndWriteInterfaceToken, callback);
      this.zzb(1, obtainAndWriteInterfaceToken);
   }

   public zzg(IBinder binder) {
      super(binder, "com.google.android.gms.appset.internal.IAppSetService");
   }
}
