/*
 * One object serves four unrelated callback interfaces, and each interface method reads the three
 * Object fields as whatever types it needs. As a schedule callback, it starts a report-sending
 * thread, waits up to two seconds on a latch, and then completes the task with the report, or
 * fails the task with the scheduling exception. As a store function, mode 2 purges events that
 * have reached 16 attempts, and any other mode turns a cursor of event rows into stored events. As
 * a paid-event listener it logs banner revenue, and as a listener-set event it forwards to a
 * static helper.
 */
package app.ads.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.applovin.exoplayer2.b.PayloadChunksReader;
import com.applovin.exoplayer2.h.ad_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.AdsManager;
import api.Encoding;
import api.ScheduleCallback;
import banner.BannerAds;
import crash.ReportData;
import persistence.EventStore;
import persistence.StoredEvent;
import reporting.ReportQueue;
import support.StoreAction;
import transport.EncodedPayload;
import transport.EventContext;
import transport.EventDetails;

public final class MultiModeCallback implements OnPaidEventListener, com.applovin.exoplayer2.l.ListenerSet.Event,
        EventStore.Function, ScheduleCallback {

    /**
     * Picks the apply branch: 2 runs the purge, and any other value reads event rows. The other
     * interface methods ignore it.
     */
    public final int mode;
    /**
     * What these three fields hold depends on the entry point. Each method casts them, so building
     * the object with the wrong types fails with ClassCastException when that method runs.
     */
    public final Object owner;
    public final Object source;
    public final Object helper;

    @Override
    public void onSchedule(Exception exception) {
        ReportQueue queue = (ReportQueue) this.owner;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.source;
        ReportData report = (ReportData) this.helper;
        if (exception == null) {

            // The latch is handed to the sending runnable. The wait below ends when the latch is
            // counted down or the timeout passes.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new androidx.fragment.app.ReportSendRunnable(15, queue, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            boolean interrupted = false;
            // Wait up to two seconds, ignoring interrupts but restoring the flag afterwards
            try {
                long toNanos = unit.toNanos(2);
                long deadline = System.nanoTime() + toNanos;
                while (true) {
                    try {
                        latch.await(toNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // The remaining time is recomputed from the fixed deadline, so repeated
                        // interrupts cannot stretch the total wait past two seconds. A negative
                        // remainder makes await return at once.
                        toNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether or not the latch reached zero, so a slow send never blocks
            // completion. trySetResult does not throw if the task was already completed.
            taskCompletionSource.trySetResult(report);
        } else {
            taskCompletionSource.trySetException(exception);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                {
                    EventStore store = (EventStore) this.owner;
                    String statement = (String) this.helper;
                    String countQuery = (String) this.source;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    // The supplied statement runs first. The count query then groups events at 16
                    // or more attempts by transport name and hands the cursor to a store action.
                    // The delete runs only afterwards, so the counts see the rows before they are
                    // removed.
                    database.compileStatement(statement).execute();
                    EventStore.tryWithCursor(database.rawQuery(countQuery, null), new StoreAction(store, 12));
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
            default:
                {
                    EventStore store = (EventStore) this.owner;
                    List events = (List) this.source;
                    EventContext context = (EventContext) this.helper;
                    Cursor cursor = (Cursor) obj;
                    // Columns are read by position: 0 id, 1 transport name, 2 event millis, 3
                    // uptime millis, 4 encoding name, 5 inline bytes, 6 nullable code, 7 inline
                    // flag. The query that produces this cursor must keep that order.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        boolean inline = cursor.getInt(7) != 0;
                        EventDetails.Builder builder = new EventDetails.Builder();
                        builder.metadata = new HashMap<>();
                        builder.setTransportName(cursor.getString(1));
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline) {
                            String encoding;
                            // A null encoding column falls back to the store's default encoding.
                            builder.setPayload(new EncodedPayload((encoding = cursor.getString(4)) == null
                                    ? EventStore.DEFAULT_ENCODING : new Encoding(encoding),
                                    cursor.getBlob(5)));
                        } else {
                            // Payload is stored in separate chunks
                            String encoding;
                            // Chunks for this event id are queried from the store's database,
                            // ordered by sequence_num, and passed to the chunk reader. Its result
                            // is cast to the payload byte array.
                            builder.setPayload(new EncodedPayload((encoding = cursor.getString(4)) == null
                                    ? EventStore.DEFAULT_ENCODING : new Encoding(encoding),
                                    (byte[]) EventStore.tryWithCursor(store.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num"), new PayloadChunksReader(22))));
                        }
                        // The code stays unset when the column is SQL NULL, because getInt would
                        // return 0 and look like a real code.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        EventDetails details = builder.build();
                        // Results are appended to the caller's list, and the method itself returns
                        // null.
                        events.add(new StoredEvent(id, context, details));
                    }
                    return null;
                }
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        BannerAds bannerHelper = (BannerAds) this.owner;
        AdView adView = (AdView) this.source;
        String trackingId = (String) this.helper;
        String message = "OnPaidEvent banner:" + adValue.getValueMicros();
        Log.d("AcmeAdmob", message);
        AdsManager adsManager = bannerHelper.adsManager;

        // Banners pass 1 as the last argument, while the splash and interstitial listeners pass 2.
        androidx.activity.AdRevenueLogger.logPaidAdImpression(adsManager.context, adValue,
            adView.getAdUnitId(),
            adView.getResponseInfo().getMediationAdapterClassName(),
            1);
        // Revenue tracking is skipped when no tracking id was given, but the impression above is
        // still logged.
        if (trackingId != null) {
            androidx.activity.AdRevenueLogger.trackRevenue(adValue,
                adView.getAdUnitId(),
                trackingId);
        }
    }

    public MultiModeCallback(Object owner,
        Object source,
        Object helper,
        int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.helper = helper;
    }

    /**
     * The purge constructor fixes mode 2 and stores the fixed count query in source.
     */
    public MultiModeCallback(EventStore owner, String helper) {
        this.mode = 2;
        this.owner = owner;
        this.helper = helper;
        this.source = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
    }

    @Override
    public void invoke(Object obj) {
        // Ignores mode and passes all three fields plus the event argument to a static helper.
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.b.a_2) this.owner, (ad_2) this.source,
                (com.applovin.exoplayer2.j.h) this.helper, (com.applovin.exoplayer2.a.b) obj);
    }
}
