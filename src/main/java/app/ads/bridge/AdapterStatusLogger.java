/*
 * Once Mobile Ads SDK initialization completes, logs one debug line per mediation adapter under
 * the AcmeAdmob tag, giving the adapter class name, its status description and its reported
 * latency.
 */
package app.ads.bridge;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // The loop walks the keys and fetches each status from the map again, so every entry is
        // logged.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            String format = "Adapter name: %s, Description: %s, Latency: %d";
            Object[] args = {adapterClass, status.getDescription(), status.getLatency()};
            Log.d("AcmeAdmob", String.format(format, args));
        }
    }
}
