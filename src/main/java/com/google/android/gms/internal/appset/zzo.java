package com.google.android.gms.internal.appset;

import appset.AppSetIdInfo;
import appset.AppSetInfoParcel;

import tasks.TaskCompletionSource;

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
   public final void zzb(Status status, AppSetInfoParcel appSetInfoResponse) {
      // info stays null when the response parcel is null, so a successful task can still complete
      // with null.
      AppSetIdInfo info = null;
      if(appSetInfoResponse != null) {
         info = new AppSetIdInfo(appSetInfoResponse.id, appSetInfoResponse.scope);
      }

      TaskCompletionSource completer = this.zza;
      // A status code of zero or below counts as success. When status.i is non-null the failure is
      // a ResolvableApiException, otherwise a plain ApiException.
      if(status.d <= 0) {
         completer.setResult(info);
      } else {
         completer.setException(status.i != null? new ResolvableApiException(status): new ApiException(status));
      }

   }
}
