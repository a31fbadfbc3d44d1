/*
 * Bundles many unrelated small tasks into one Runnable: the constructor stores a target object and
 * an int selector, and each run() casts the target to the type its selector expects and does one
 * task. Selectors 20 to 23 and the default branch drive clock engines that draw on a surface: one
 * frame is drawn, then the engine's drawRunnable is reposted on its handler while the engine is
 * visible. Other selectors reset a table tracker, save a preference-backed queue, show a loaded
 * app-open ad, sync a popup flag or run a one-time notification setup for Firebase Messaging.
 */
package androidx.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipShowHandler;
import androidx.fragment.app.TransitionVisibility;

import app.ads.bridge.AppOpenCallback;
import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.tools.smart.watch.wallpaper.app.GlobalApp;
import com.tools.smart.watch.wallpaper.service.DigitalClockService1;
import com.tools.smart.watch.wallpaper.service.EdgeClockService1;

import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifDrawable;

import clock.face.ClockFaceCompact;
import clock.face.ClockStyleRenderer;
import clock.face.SimpleClockRenderer;

import db.TableTracker;
import events.AdLoader;
import safety.CrashReporter;
import widgets.AutoCompleteHelper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Runnable that performs one of several tasks, chosen by {@link #kind}, on the object
 * {@link #target}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects which branch run() takes; target must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Held for the runnable's whole life, so an instance waiting in a handler queue keeps its
     * target reachable until it runs or is removed.
     */
    public final Object target;

    /**
     * Clears the tracker state under its lock so no other thread holding the lock sees the flag
     * still set after the tables were reset or the resource closed.
     */
    private final void resetTracker() {
        try {
            TableTracker tracker = (TableTracker) this.target;
            // close() is called while the lock is still held, so other threads waiting on
            // tracker.lock resume only after the resource is closed.
            synchronized (tracker.lock) {
                // The flag is cleared first, so even if reset() or close() throws, the tracker
                // already reads as not initialized.
                tracker.initialized = false;
                tracker.tables.reset();
                Closeable resource = tracker.resource;
                // A tracker with no resource only has its flag and tables reset.
                if (resource != null) {
                    // A failure from close() is rethrown unchecked through rethrow$ rather than
                    // declared.
                    resource.close();
                }
            }
        } catch (Throwable thrown) {
            // The synchronized block has already released the lock by the time the throwable gets
            // here.
            throw rethrow$(thrown);
        }
    }

    /**
     * Persists the queue as one string under queueName, each item followed by itemSeparator, so the
     * result always ends with a separator and an empty queue stores "".
     */
    private final void persistQueue() {
        // Reached only from selector 18; a target of another type throws ClassCastException here.
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
        // Holding the lock on the item collection keeps it from changing while it is joined.
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor editor = queue.sharedPreferences.edit();
            // The whole queue is stored under this one key, and putString replaces whatever that
            // key held before.
            String key = queue.queueName;
            StringBuilder builder = new StringBuilder();
            // Example: items "a" and "b" with separator "," are stored as "a,b,".
            for (String item : queue.internalQueue) {
                builder.append(item);
                builder.append(queue.itemSeparator);
            }
            // commit() writes synchronously, so the caller waits for the disk write.
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Exactly one branch runs per call. Kinds without a case of their own, such as 1 and 10, fall
     * into the default branch, which expects an edge clock engine as target.
     */
    @Override
    public final void run() {
        // Everything is wrapped so checked exceptions from any branch escape unchecked, because
        // Runnable.run() declares none.
        try {
            // Starts true, so selector 17 keeps notification delegation on unless the manifest
            // meta-data sets it to false.
            boolean delegationEnabled = true;
            // Shared by the drawing branches; each sets it from lockCanvas() and its finally block
            // posts it back only when it is non-null.
            Canvas canvas = null;
            switch (kind) {
                case 0:
                    ((ComponentActivity) target).invalidateOptionsMenu();
                    return;
                case 2: {
                    // Collapses the expanded action view only when both the presenter and its item
                    // exist.
                    ((Toolbar) target).collapseActionView();
                    return;
                }
                case 3:
                    ((TooltipShowHandler) target).show(false);
                    return;
                case 4:
                    ((androidx.emoji2.text.l_2.b) target).c();
                    return;
                case 5: {
                    ArrayList list = (ArrayList) target;
                    // View.INVISIBLE hides a view but keeps its layout space, unlike View.GONE.
                    TransitionVisibility.setViewVisibility(View.INVISIBLE, list);
                    return;
                }
                case 6:
                    resetTracker();
                    return;
                case 7:
                    throw null;
                case 8:
                    throw null;
                case 9: {
                    AppOpenManager manager = (AppOpenManager) target;
                    // The field is read again for show(), so it must stay set between the null
                    // check and that call.
                    AppOpenAd ad = manager.appOpenAd;
                    // Nothing happens until an ad has been loaded.
                    if (ad != null) {
                        // The callback is attached before show() so the show and dismiss events
                        // reach it.
                        ad.setFullScreenContentCallback(new AppOpenCallback(manager));
                        // The ad appears over manager.currentActivity, so that field must refer to
                        // a live activity when this runs.
                        manager.appOpenAd.show(manager.currentActivity);
                    }
                    return;
                }
                case 11:
                    com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.a_2) target);
                    return;
                case 12:
                    com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) target);
                    return;
                case 13:
                    ((com.applovin.exoplayer2.ui.f_2) target).b();
                    return;
                case 14: {
                    AdLoader loader = (AdLoader) target;
                    // When reporting is disabled for AdLoader the task is skipped entirely;
                    // otherwise any failure is reported, not propagated.
                    if (!CrashReporter.isDisabled(AdLoader.class)) {
                        try {
                            // The catch takes Throwable, so errors as well as exceptions from
                            // execute() are reported and swallowed here and never reach rethrow$.
                            loader.execute();
                        } catch (Throwable e) {
                            CrashReporter.report(AdLoader.class, e);
                        }
                    }
                    return;
                }
                case 15: {
                    AutoCompleteHelper helper = (AutoCompleteHelper) target;
                    // The callback runs on every call, even when the popup state has not changed
                    // since the previous one.
                    boolean popupShowing = helper.textView.isPopupShowing();
                    // The callback runs before the field is updated, so during it
                    // helper.popupShowing still holds the previous state.
                    helper.onPopupShowingChanged(popupShowing);
                    helper.popupShowing = popupShowing;
                    return;
                }
                case 16:
                    ((com.google.android.material.timepicker.c_2) target).h();
                    return;
                case 17: {
                    // This whole block runs only until "proxy_notification_initialized" has been
                    // stored as true.
                    Context context = ((FirebaseMessaging) target).context;
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the given context when no application context exists.
                    if (!(applicationContext == null ? context : applicationContext)
                            .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                            .getBoolean("proxy_notification_initialized", false)) {
                        try {
                            Context appContext = context.getApplicationContext();
                            PackageManager packageManager = appContext.getPackageManager();
                            if (packageManager != null) {
                                // GET_META_DATA is required; without it ApplicationInfo.metaData
                                // is null and the manifest flag would never be read.
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(),
                                        PackageManager.GET_META_DATA);
                                if (applicationInfo != null) {
                                    BaseBundle metaData = applicationInfo.metaData;
                                    // Delegation stays true when the key is absent, the meta-data
                                    // is missing or the package lookup fails.
                                    if (metaData != null
                                            && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                    }
                                }
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        // Below Android Q there is nothing to set up, so only an already completed
                        // task is produced.
                        if (!PlatformVersion.isAtLeastQ()) {
                            // The task from forResult is not kept, so on those versions this
                            // branch only reads the preference and the meta-data.
                            Tasks.forResult(null);
                        } else {
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            // The setter runs on this thread with the source handed to it; the
                            // task is fetched but nothing here waits for it.
                            new com.google.firebase.messaging.ProxyNotificationSetter(context, delegationEnabled, source).run();
                            source.getTask();
                        }
                    }
                    return;
                }
                case 18:
                    persistQueue();
                    return;
                case 19: {
                    // A null intent action is printed as the text null in the warning.
                    WithinAppServiceConnection.BindRequest pending = (WithinAppServiceConnection.BindRequest) target;
                    // Timeout path: after logging, the pending task is completed with null so its
                    // waiter can go on.
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + pending.intent.getAction() + " Releasing WakeLock.");
                    // trySetResult leaves an already completed task unchanged, so a late normal
                    // completion and this timeout do not conflict.
                    pending.taskCompletionSource.trySetResult(null);
                    return;
                }
                case 20: {
                    // One frame: lock, draw through the renderer, post, then reschedule; selectors
                    // 21 and 22 repeat these steps with other engine and renderer types.
                    DigitalClockService1.FlipClockEngine engine = (DigitalClockService1.FlipClockEngine) target;
                    // The holder is fetched from the engine each frame, so the loop always draws
                    // on the engine's current surface.
                    SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
                    try {
                        // lockCanvas() may return null while the surface is not ready; that frame
                        // is then skipped but the next one is still scheduled.
                        canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            SimpleClockRenderer renderer = engine.renderer;
                            // With no renderer the locked canvas is still posted, just without new
                            // drawing.
                            if (renderer != null) {
                                renderer.draw(canvas);
                            }
                        }
                    } finally {
                        // Posting in finally returns the surface even when draw() throws, so it is
                        // not left locked.
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    Handler handler = engine.handler;
                    // drawRunnable is read from the engine, so the runnable reposted is the
                    // engine's own, whichever instance ran this frame.
                    DispatchRunnable drawRunnable = engine.drawRunnable;
                    // Removing before posting keeps at most one frame pending; once the engine is
                    // not visible the loop stops until it is posted again.
                    handler.removeCallbacks(drawRunnable);
                    // visible is checked after drawing, so the run that first sees it false still
                    // draws its frame and only skips the reschedule.
                    if (engine.visible) {
                        // The 10 ms delay starts after the draw, so frames are at least 10 ms plus
                        // draw time apart, at most about 100 per second.
                        handler.postDelayed(drawRunnable, 10L);
                    }
                    return;
                }
                case 21: {
                    // Same frame loop as selector 20, drawn by a ClockFaceCompact.
                    DigitalClockService1.ArcClockEngine engine = (DigitalClockService1.ArcClockEngine) target;
                    SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
                    try {
                        canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            ClockFaceCompact renderer = engine.renderer;
                            if (renderer != null) {
                                renderer.draw(canvas);
                            }
                        }
                    } finally {
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    Handler handler = engine.handler;
                    DispatchRunnable drawRunnable = engine.drawRunnable;
                    handler.removeCallbacks(drawRunnable);
                    if (engine.visible) {
                        handler.postDelayed(drawRunnable, 10L);
                    }
                    return;
                }
                case 22: {
                    // Same frame loop again, with a ClockStyleRenderer.
                    DigitalClockService1.DotClockEngine engine = (DigitalClockService1.DotClockEngine) target;
                    SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
                    try {
                        canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            ClockStyleRenderer renderer = engine.renderer;
                            if (renderer != null) {
                                // Both style branches draw the same way.
                                switch (renderer.style) {
                                    case 0:
                                        renderer.draw(canvas);
                                        break;
                                    default:
                                        renderer.draw(canvas);
                                        break;
                                }
                            }
                        }
                    } finally {
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    Handler handler = engine.handler;
                    DispatchRunnable drawRunnable = engine.drawRunnable;
                    handler.removeCallbacks(drawRunnable);
                    if (engine.visible) {
                        handler.postDelayed(drawRunnable, 10L);
                    }
                    return;
                }
                case 23: {
                    DigitalClockService1.DigitalClockEngine engine = (DigitalClockService1.DigitalClockEngine) target;
                    // One Calendar snapshot serves the whole frame, so the hour, minute, weekday
                    // and date drawn below all come from the same instant.
                    Calendar calendar = Calendar.getInstance();
                    // Converts to a 12-hour value: 15 becomes 3 PM, 12 stays 12 and counts as PM,
                    // and 0 becomes 12 AM.
                    float hour = calendar.get(Calendar.HOUR_OF_DAY);
                    engine.hour = hour;
                    if (hour > 12.0F) {
                        engine.hour = hour - 12;
                        engine.isAm = false;
                    } else {
                        engine.isAm = hour < 12.0F;
                        if (hour == 0.0F) engine.hour = 12;
                    }
                    // Minute stays 0 to 59 and goes to drawMinute unchanged below.
                    engine.minute = calendar.get(Calendar.MINUTE);
                    calendar.get(Calendar.SECOND);
                    // elapsed grows by 10 per visible frame, so blink turns on at about 500 ms and
                    // turns off with a reset at about 1000 ms. The count is by frames, not by the
                    // clock.
                    if (!engine.blink && engine.elapsed >= 500) {
                        engine.blink = true;
                    } else if (engine.elapsed >= 1000) {
                        // After the reset, blink stays off until elapsed climbs back to 500.
                        engine.elapsed = 0;
                        engine.blink = false;
                    }
                    SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
                    try {
                        canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            // The offsets advance only when a canvas was locked, so frames skipped
                            // for a null canvas do not move them.
                            int stepX = engine.stepX;
                            int stepY = engine.stepY;
                            // The offsets grow by one per frame and return to 0 once their sum
                            // reaches the width; with width 1080 both reach 540 and then restart.
                            if (stepX + stepY < engine.width) {
                                // Both offsets move together, so their sum grows by 2 per frame.
                                engine.stepX = stepX + 1;
                                engine.stepY = stepY + 1;
                            } else {
                                engine.stepX = 0;
                                engine.stepY = 0;
                            }
                            // The solid fill covers the whole canvas first, so nothing from the
                            // previous frame shows through.
                            canvas.drawColor(Color.parseColor("#061130"));
                            // background and clockBounds are static and shared by every engine of
                            // the service, while overlay below belongs to this engine.
                            Bitmap background = DigitalClockService1.background;
                            if (background != null) {
                                RectF clockBounds = DigitalClockService1.clockBounds;
                                // checkNotNull throws if a background is set without its bounds,
                                // so the two must be set together; the same holds for overlay and
                                // overlayBounds.
                                Intrinsics.checkNotNull(clockBounds);
                                canvas.drawBitmap(background, null, clockBounds, null);
                            }
                            // overlay is optional; when it is null only the fill and background
                            // lie under the hands.
                            Bitmap overlay = engine.overlay;
                            if (overlay != null) {
                                RectF overlayBounds = engine.overlayBounds;
                                Intrinsics.checkNotNull(overlayBounds);
                                canvas.drawBitmap(overlay, null, overlayBounds, null);
                            }
                            // The value is hour × 5 plus the minutes' share of the hour; 3:30 gives
                            // 17.
                            engine.drawHour(canvas, (int) ((engine.hour + calendar.get(Calendar.MINUTE) / 60.0F) * 5.0F));
                            engine.drawMinute(canvas, engine.minute);
                            engine.drawExtras(canvas);
                            Paint paint = engine.paint;
                            // Text size is 8% of the screen width; 1080 gives 86.4.
                            paint.setTextSize(GlobalApp.screenWidth / 100.0F * 8);
                            // DAY_OF_WEEK runs 1–7 with Sunday as 1, so dayNames needs at least 8
                            // entries and index 0 is never read.
                            String dayName = DigitalClockService1.dayNames[calendar.get(Calendar.DAY_OF_WEEK)];
                            float quarterWidth = engine.width / 4.0F;
                            // With screen and engine width both 1080, dayX is 194.4 + 270 = 464.4.
                            float dayX = GlobalApp.screenWidth / 100.0F * 18 + quarterWidth;
                            float quarterHeight = GlobalApp.screenHeight / 4.0F;
                            float percent = GlobalApp.screenWidth / 100.0F;
                            // On a 1920-high screen the baseline is 108 + 480 = 588.
                            canvas.drawText(dayName, dayX, percent * 10 + quarterHeight, paint);
                            float textPercent = GlobalApp.screenWidth / 100.0F;
                            // The size drops to 5% of the width for the AM/PM label: 54 on a
                            // 1080-wide screen.
                            paint.setTextSize(textPercent * 5);
                            paint.setColor(Color.WHITE);
                            String period = !engine.isAm ? "PM" : "AM";
                            int halfWidth = engine.width / 2;
                            // screenWidth is an int, so / 100 truncates first: 1080 gives 10 × 18
                            // = 180, plus 540 for half of a 1080 engine width, so 720.
                            float periodX = GlobalApp.screenWidth / 100 * 18 + halfWidth;
                            float thirdHeight = GlobalApp.screenHeight / 3.0F;
                            // With 1080 × 1920 the baseline is 75.6 + 640 = 715.6.
                            canvas.drawText(period, periodX, GlobalApp.screenWidth / 100.0F * 7 + thirdHeight, paint);
                            // MONTH is 0-based (January is 0), so monthNames needs 12 entries.
                            String monthName = DigitalClockService1.monthNames[calendar.get(Calendar.MONTH)];
                            // Day of month is padded to two digits: 5 becomes "05".
                            engine.drawDate(canvas,
                                    calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH)
                                    : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                            engine.setPaint(Color.parseColor("#5762AD"), Paint.Style.FILL, GlobalApp.screenWidth / 100.0F * 5);
                            float screenWidth = GlobalApp.screenWidth;
                            float monthY = GlobalApp.screenHeight / 3.0F;
                            // With 1080 × 1920 the month name starts at 108 + 540 = 648 on
                            // baseline 172.8 + 640 = 812.8.
                            canvas.drawText(monthName, screenWidth / 100.0F * 10 + screenWidth / 2.0F,
                                    GlobalApp.screenWidth / 100.0F * 16 + monthY, paint);
                        }
                    } finally {
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    Handler handler = engine.handler;
                    DispatchRunnable drawRunnable = engine.drawRunnable;
                    handler.removeCallbacks(drawRunnable);
                    if (engine.visible) {
                        handler.postDelayed(drawRunnable, 10L);
                        // Time is counted only for frames that get scheduled, which keeps the
                        // blink cycle paused while hidden.
                        engine.elapsed += 10;
                    }
                    return;
                }
                default: {
                    // Every kind not matched above lands here. Unlike selector 23 it draws no fill
                    // color, an animated GIF instead of a static overlay, a colon and a numeric
                    // date, and it reschedules after 1 ms instead of 10.
                    EdgeClockService1.ClockEngine engine = (EdgeClockService1.ClockEngine) target;
                    Calendar calendar = Calendar.getInstance();
                    float hour = calendar.get(Calendar.HOUR_OF_DAY);
                    engine.hour = hour;
                    if (hour > 12.0F) {
                        engine.hour = hour - 12;
                        engine.isAm = false;
                    } else {
                        engine.isAm = hour < 12.0F;
                        if (hour == 0.0F) engine.hour = 12;
                    }
                    engine.minute = calendar.get(Calendar.MINUTE);
                    calendar.get(Calendar.SECOND);
                    // ticks counts frames, not milliseconds: blink turns on after 200 frames and
                    // turns off with a reset at 500.
                    if (!engine.blink && engine.ticks >= 200) {
                        engine.blink = true;
                    } else if (engine.ticks >= 500) {
                        // After the reset, blink stays off until another 200 frames have been
                        // scheduled.
                        engine.ticks = 0;
                        engine.blink = false;
                    }
                    SurfaceHolder surfaceHolder = engine.getSurfaceHolder();
                    try {
                        canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            // With width 1080 both offsets reach 540 and then restart at 0.
                            int stepX = engine.stepX;
                            int stepY = engine.stepY;
                            // The offsets advance one step per frame and wrap to 0 when their sum
                            // reaches the width.
                            if (stepX + stepY < engine.width) {
                                engine.stepX = stepX + 1;
                                engine.stepY = stepY + 1;
                            } else {
                                engine.stepX = 0;
                                engine.stepY = 0;
                            }
                            // The background and its bounds here belong to this engine, not to the
                            // service class.
                            Bitmap background = engine.background;
                            if (background != null) {
                                RectF backgroundBounds = engine.backgroundBounds;
                                Intrinsics.checkNotNull(backgroundBounds);
                                canvas.drawBitmap(background, null, backgroundBounds, null);
                            }
                            GifDrawable gif = engine.gif;
                            if (gif != null) {
                                Rect gifBounds = engine.gifBounds;
                                // The rectangle is rebuilt from the screen size on every frame;
                                // gifBounds must already exist, because a null one stays null and
                                // checkNotNull below throws.
                                if (gifBounds != null) {
                                    // Integer division on a 1080 × 1920 screen gives the rectangle
                                    // (108, 274, 972, 720).
                                    gifBounds.set(GlobalApp.screenWidth / 10, GlobalApp.screenHeight / 7, GlobalApp.screenWidth / 10 * 9,
                                            GlobalApp.screenHeight / 8 * 3);
                                }
                                Rect bounds = engine.gifBounds;
                                Intrinsics.checkNotNull(bounds);
                                // The bounds are applied before each draw, so the GIF is fitted to
                                // that rectangle every frame.
                                gif.setBounds(bounds);
                                gif.draw(canvas);
                            }
                            engine.drawHour(canvas, (int) ((engine.hour + calendar.get(Calendar.MINUTE) / 60.0F) * 5.0F));
                            engine.drawMinute(canvas, engine.minute);
                            // With an int width the division truncates first: 1080 / 100 = 10, so
                            // the stroke width is 100.
                            engine.setPaintStyle(Paint.Style.STROKE, engine.width / 100 * 10.0F);
                            float width = engine.width;
                            // 0.17 × width + width / 4 = 0.42 × width, which is 453.6 for a width
                            // of 1080.
                            float colonX = width * 0.17F + width / 4.0F;
                            int height = engine.height;
                            float colonY = height / 5.0F;
                            Paint paint = engine.paint;
                            // Its baseline is a fifth of the height: 384 when the height is 1920.
                            canvas.drawText(":", colonX, colonY, paint);
                            String period = !engine.isAm ? "PM" : "AM";
                            float periodWidth = engine.width;
                            // With width 1080 the period starts at 399.6 + 270 = 669.6, on the
                            // same baseline as the colon.
                            canvas.drawText(period, periodWidth * 0.37F + periodWidth / 4.0F, engine.height / 5.0F, paint);
                            // The int division truncates here too: 1080 / 100 × 5 gives 50, and
                            // this size carries over to the date below.
                            paint.setTextSize(engine.width / 100 * 5.0F);
                            // MONTH is 0-based, so 1 is added; the day and month are not padded,
                            // so March 5 gives "5.3." followed by the year.
                            String date = calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "."
                                    + calendar.get(Calendar.YEAR);
                            float dateWidth = engine.width;
                            float dateHeight = engine.height;
                            // With 1080 × 1920 the date starts at 162 + 270 = 432 on baseline 57.6
                            // + 384 = 441.6.
                            canvas.drawText(date, dateWidth * 0.15F + dateWidth / 4.0F, dateHeight * 0.03F + dateHeight / 5.0F, paint);
                        }
                    } finally {
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }
                    }
                    Handler handler = engine.handler;
                    DispatchRunnable drawRunnable = engine.drawRunnable;
                    handler.removeCallbacks(drawRunnable);
                    if (engine.visible) {
                        // Rescheduled after 1 ms, so this engine redraws as fast as the handler
                        // allows while visible.
                        handler.postDelayed(drawRunnable, 1L);
                        // ticks rises only while visible, so the 200- and 500-frame blink timing
                        // pauses while the engine is hidden.
                        engine.ticks++;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Takes the target first and then the branch selector.
     */
    public DispatchRunnable(Object target, int kind) {
        // Both fields are final and set once here, so one instance always runs the same task on
        // the same target.
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the erased cast lets the original
        // throwable, checked or not, leave unchanged; the return type only lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }
}
