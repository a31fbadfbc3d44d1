/*
 * Three callback roles share the owner, argument and extra fields. For interstitial ads it logs
 * paid revenue. As a success continuation after a messaging token fetch, it stores the token with
 * the app version and a timestamp in shared preferences under a scope key, broadcasts a new-token
 * intent for the default app when the token changed, and returns the token as a completed task.
 * Under a guard, it persists an event and then schedules work for the event's context.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import appcore.AppInstance;
import scheduling.EventScheduler;
import synchronization.Guard;
import transport.Event;
import transport.EventContext;

public final class TokenRefreshContinuation implements OnPaidEventListener, Guard.CriticalSection, SuccessContinuation {

    public final Object owner;
    public final Object argument;
    public final Object extra;

    @Override
    public void onPaidEvent(AdValue adValue) {
        Context context = (Context) owner;
        InterstitialAd interstitialAd = (InterstitialAd) argument;
        String trackingId = (String) this.extra;
        String message = "OnPaidEvent getInterstitialAds:" + adValue.getValueMicros();
        Log.d("AcmeAdmob", message);
        androidx.activity.AdRevenueLogger.logPaidAdImpression(
            context,
            adValue,
            interstitialAd.getAdUnitId(),
            interstitialAd.getResponseInfo().getMediationAdapterClassName(),
            2);
        if (trackingId != null) {
            androidx.activity.AdRevenueLogger.trackRevenue(adValue,
                interstitialAd.getAdUnitId(),
                trackingId);
        }
    }

    @Override
    public Task then(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String scopeName = (String) this.extra;
        Store.Token cachedToken = (Store.Token) this.argument;
        String token = (String) result;
        Store store = FirebaseMessaging.getStore(firebaseMessaging.context);
        AppInstance app = firebaseMessaging.app;
        app.ensureValid();
        // For the default app the prefix is empty, so a scope of "*" yields the key "|T|*|*".
        // Other apps prepend their persistence key.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.getPersistenceKey();
        String appVersion = firebaseMessaging.metadata.getAppVersionCode();
        // Encoding and committing happen while holding the store's monitor, so they cannot
        // interleave with other code that synchronizes on the same store. A null encoding is not
        // written.
        synchronized (store) {
            String encoded = Store.Token.encode(token, appVersion, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(subtype + "|T|" + scopeName + "|*", encoded);
                editor.commit();
            }
        }
        // Only announce the token when it differs from the cached one
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            AppInstance currentApp = firebaseMessaging.app;
            currentApp.ensureValid();
            // Only the default app broadcasts the new token. For other apps the token is saved but
            // not announced.
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    currentApp.ensureValid();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.FcmBroadcastProcessor(firebaseMessaging.context).process(intent);
            }
        }
        // Returns the fetched token whether or not it was saved or announced.
        return Tasks.forResult(token);
    }

    public TokenRefreshContinuation(Object owner,
        Object argument,
        Object extra) {
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * This constructor takes the scope before the cached token, the reverse of the general
     * constructor.
     */
    public TokenRefreshContinuation(FirebaseMessaging owner, String scope, Store.Token cachedToken) {
        this.owner = owner;
        this.extra = scope;
        this.argument = cachedToken;
    }

    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.owner;
        EventContext eventContext = (EventContext) this.argument;
        Event event = (Event) this.extra;
        // The event is persisted before work is scheduled for its context, so the scheduled work
        // can find it. The second argument 1 is passed as-is.
        scheduler.eventStore.persist(eventContext, event);
        scheduler.workScheduler.schedule(eventContext, 1);
        return null;
    }
}
