package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

final class zzo extends zze {
   final TaskCompletionSource zza;

   public zzo(zzp api, TaskCompletionSource completer) {
      super();
      this.zza = completer;
   }

   @Override
   public final void zzb(Status status, zzc appSetInfoResponse) {
      // info stays null when the response parcel is null, so a successful task can still complete
      // with null.
      AppSetIdInfo info = null;
      if(appSetInfoResponse != null) {
         info = new AppSetIdInfo(appSetInfoResponse.zzb(), appSetInfoResponse.zza());
      }

      TaskCompletionSource completer = this.zza;
      // A status code of zero or below counts as success. When the status has a resolution the failure is
      // a ResolvableApiException, otherwise a plain ApiException.
      if(status.getStatusCode() <= 0) {
         completer.setResult(info);
      } else {
         completer.setException(status.getResolution() != null? new ResolvableApiException(status): new ApiException(status));
      }

   }
}
