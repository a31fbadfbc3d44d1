/*
 * Declares the service methods the bridge implements; no default bodies are given.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the Firebase analytics measurement service interface (play-services-measurement-sdk-api, not served): what app.measurement.MeasurementServiceBridge implements. */
public interface zzhy {
    int zza(String name);

    long zzb();

    Object zzg(int param);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String arg1, String arg2);

    Map zzo(String param1, String param2, boolean param3);

    void zzp(String param);

    void zzq(String param1, String param2, Bundle param3);

    void zzr(String param);

    void zzs(String param1, String param2, Bundle param3);

    void zzt(String param1, String param2, Bundle param3, long param4);

    void zzu(zzgs param);

    void zzv(Bundle param);

    void zzw(zzgr param);

    void zzx(zzgs param);
}
