/*
 * Binder callback receiving a Status and the App Set info result.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.zzc;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface zzf extends IInterface {
	void zzb(Status status, zzc info);
}
