/*
 * Fills four callback roles with one owner and argument pair. It checks whether any event rows
 * exist for a transport context, fills a loader slave once its file is fetched, and returns the
 * upload store's query result for a context. It also logs paid revenue for splash ads.
 */
package app.ads.bridge;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.facebook.internal.y_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.io.File;

import ads.AdsManager;
import fetch.FileFetcher;
import loader.LoadRequest;
import loader.Loader;
import persistence.EventStore;
import synchronization.Guard;
import transport.EventContext;
import uploading.EventUploader;

/**
 * Shared two-value callback; what {@link #owner} and {@link #argument} hold depends on
 * which of the implemented interfaces the object is invoked through.
 */
public final class PaidEventDispatcher implements OnPaidEventListener, FileFetcher.Callback, y_2.a_2,
        Guard.CriticalSection, EventStore.Function {
    public final Object owner;
    public final Object argument;

    @Override
    public final Object apply(Object o) {
        EventStore store = (EventStore) this.owner;
        EventContext context = (EventContext) argument;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // A context with no stored id cannot own events, so the method answers false without
        // running the query. LIMIT 1 stops at the first matching row.
        Long contextId = EventStore.getContextId(database, context);
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventStore.tryWithCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new com.applovin.exoplayer2.a.MoveToNextFunction(29));
    }

    @Override
    public final void onFileFetched(File file) {
        Loader.Slave slave = (Loader.Slave) this.owner;
        LoadRequest request = (LoadRequest) argument;
        // The request and file are set before onReady runs, so the callback sees both. If no
        // callback is registered, the slave is only updated.
        slave.source = request;
        slave.file = file;
        Runnable onReady = slave.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.owner;
        EventContext context = (EventContext) argument;
        // Runs the store lookup for the given context as the guarded section's result.
        return uploader.store.queryFor(context);
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        AdsManager manager = (AdsManager) this.owner;
        String trackingId = (String) argument;
        Log.d("AcmeAdmob", "OnPaidEvent splash:" + value.getValueMicros());
        // Splash impressions are read from the manager's current splash ad, so splashAd must still
        // be set when this fires.
        androidx.activity.AdRevenueLogger.logPaidAdImpression(manager.context, value, manager.splashAd.getAdUnitId(),
                manager.splashAd.getResponseInfo().getMediationAdapterClassName(), 2);
        // Revenue tracking needs a tracking id, so it is skipped when none was given.
        if (trackingId != null) {
            androidx.activity.AdRevenueLogger.trackRevenue(value, manager.splashAd.getAdUnitId(), trackingId);
        }
    }

    public PaidEventDispatcher(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }
}
