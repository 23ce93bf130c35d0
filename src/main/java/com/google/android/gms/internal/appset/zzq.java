package com.google.android.gms.internal.appset;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Continuation that passes the finished task, together with the held zzr, to zzr.zza.
 */
public final class zzq implements Continuation {
   public final zzr zza;

   @Override
   public final Object then(Task task) throws Exception {
      // zzr.zza is synthetic in the jar, so javac cannot name it: it is reached by reflection.
      return zzr.class.getMethod("zza", zzr.class, Task.class).invoke(null, this.zza, task);
   }

	public zzq(zzr zza) {
	      this.zza = zza;
	   }
}
