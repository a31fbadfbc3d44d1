/*
 * Adapts a zzef object to the zzhy interface by forwarding each call to it. Each method passes its
 * arguments on unchanged and returns the delegate's result, and the class keeps no state besides
 * the delegate. The names on the two sides differ, so the pairing, such as zzg to zzi or zzu to
 * zzC, exists only in this class.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceBridge implements zzhy {

    /**
     * Set once in the constructor; every forwarded call goes to this object.
     */
    public final zzef delegate;

    public MeasurementServiceBridge(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    @Override
    public final Object zzg(int param) {
        // zzg maps to the delegate's zzi, not to a method of the same name.
        return delegate.zzi(param);
    }

    @Override
    public final String zzh() {
        return delegate.zzm();
    }

    @Override
    public final String zzi() {
        return delegate.zzn();
    }

    @Override
    public final String zzj() {
        return delegate.zzo();
    }

    @Override
    public final String zzk() {
        return delegate.zzp();
    }

    @Override
    public final List zzm(String arg1, String arg2) {
        return delegate.zzq(arg1, arg2);
    }

    @Override
    public final Map zzo(String param1, String param2, boolean param3) {
        // The boolean is passed through as is, and the raw Map comes straight from the delegate.
        return delegate.zzr(param1, param2, param3);
    }

    @Override
    public final void zzp(String param) {
        delegate.zzv(param);
    }

    @Override
    public final void zzq(String param1, String param2, Bundle param3) {
        delegate.zzw(param1, param2, param3);
    }

    @Override
    public final void zzr(String param) {
        delegate.zzx(param);
    }

    @Override
    public final void zzs(String param1, String param2, Bundle param3) {
        delegate.zzz(param1, param2, param3);
    }

    @Override
    public final void zzt(String param1, String param2, Bundle param3, long param4) {
        delegate.zzA(param1, param2, param3, param4);
    }

    @Override
    public final void zzu(zzgs param) {
        // zzu and zzx both take a zzgs but reach different delegate methods, zzC and zzP, so
        // swapping them changes which call the delegate receives.
        delegate.zzC(param);
    }

    @Override
    public final void zzv(Bundle param) {
        delegate.zzE(param);
    }

    @Override
    public final void zzw(zzgr param) {
        delegate.zzK(param);
    }

    @Override
    public final void zzx(zzgs param) {
        delegate.zzP(param);
    }
}
