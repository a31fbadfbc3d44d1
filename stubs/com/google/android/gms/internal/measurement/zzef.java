/*
 * Every client call is abstract here, with no body, so a subclass must supply each one.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;

import java.util.List;
import java.util.Map;

/** Stand-in for the Firebase analytics SDK client (play-services-measurement-api, not served): the calls app.measurement.MeasurementServiceBridge forwards. */
public abstract class zzef {
    public abstract int zza(String name);

    public abstract long zzb();

    public abstract Object zzi(int param);

    public abstract String zzm();

    public abstract String zzn();

    public abstract String zzo();

    public abstract String zzp();

    public abstract List zzq(String arg1, String arg2);

    public abstract Map zzr(String param1, String param2, boolean param3);

    public abstract void zzv(String param);

    public abstract void zzw(String param1, String param2, Bundle param3);

    public abstract void zzx(String param);

    public abstract void zzz(String param1, String param2, Bundle param3);

    public abstract void zzA(String param1, String param2, Bundle param3, long param4);

    public abstract void zzC(zzgs param);

    public abstract void zzE(Bundle param);

    public abstract void zzK(zzgr param);

    public abstract void zzP(zzgs param);
}
