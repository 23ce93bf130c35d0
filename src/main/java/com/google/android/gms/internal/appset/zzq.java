package com.google.android.gms.internal.appset;

import tasks.Continuation;
import tasks.Task;

/**
 * Continuation that passes the finished task, together with the held zzr, to zzr.zza.
 */
public final class zzq implements Continuation {
   public final zzr zza;

   @Override
   public final Object then(Task task) {
      return zzr.zza(this.zza, task);
   }

	public zzq(zzr zza) {
	      this.zza = zza;
	   }
}
