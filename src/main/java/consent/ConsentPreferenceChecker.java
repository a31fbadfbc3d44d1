/*
 * On form dismissal, reads the stored consent strings from default SharedPreferences and tests
 * them with TcfConsentParser.hasConsent to decide whether ads are allowed. It makes exactly one
 * setAdsAllowed call. The call passes true only when the vendor and purposes 1, 3 and 4 have
 * consent, and each of purposes 2, 7, 9 and 10 passes by consent or by legitimate interest for
 * both purpose and vendor.
 */
package consent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import tcf.TcfConsentParser;

public final class ConsentPreferenceChecker implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentCallback callback;

    public ConsentPreferenceChecker(ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // getActivity must return a non-null Activity here, since its application context is read
        // at once.
        Activity activity = callback.getActivity();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        String purposes = prefs.getString("IABTCF_PurposeConsents", "");
        String vendors = prefs.getString("IABTCF_VendorConsents", "");
        String vlegits = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String plegits = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        // vendor id looked up in the vendor consent and legitimate interest strings
        int myVendorId = 755;
        boolean vendorConsent = TcfConsentParser.hasConsent(myVendorId, vendors);
        boolean vendorLegitimate = TcfConsentParser.hasConsent(myVendorId, vlegits);

        List<Integer> purposeIdList =  new ArrayList < > ();
        purposeIdList.add(1);
        purposeIdList.add(3);
        purposeIdList.add(4);
        // purposes that pass with either consent or legitimate interest
        List<Integer> legitimateIdList = new ArrayList < > ();
        legitimateIdList.add(2);
        legitimateIdList.add(7);
        legitimateIdList.add(9);
        legitimateIdList.add(10);
        // For purposeIdList, use ONLY for user consent purposes

        boolean purposeConsent = vendorConsent;
        // Starting from vendorConsent means a missing vendor consent already fails; one denied
        // purpose ends the loop.
        for (int i: purposeIdList) {
            if (!TcfConsentParser.hasConsent(i, purposes)) {
                Log.e("AppAdConsent", "hasConsentFor: denied for purpose #" + i);
                purposeConsent = false;
                break;
            }

        }
        if (purposeConsent) {
            boolean allAreTrue = true;
            for (int i: legitimateIdList) {
                // Example: purpose 10 missing from purposes still passes when plegits grants it
                // and the vendor has legitimate interest.
                boolean legitimateConsent = TcfConsentParser.hasConsent(i, plegits) && vendorLegitimate; // legitimate interest for purpose and vendor
                boolean purposeConsentWithLegitimate = TcfConsentParser.hasConsent(i, purposes) && vendorConsent; // or consent for purpose and vendor

                if (!(legitimateConsent || purposeConsentWithLegitimate)) {
                    Log.e("AppAdConsent", "hasConsentOrLegitimateInterestFor: denied for #" + i);
                    allAreTrue = false;
                    break;
                }

            }
            if (allAreTrue) {
                callback.setAdsAllowed(true);
                return;

            }

        }
        // Any failure above reaches this line, so ads are denied by default.
        callback.setAdsAllowed(false);

    }

}
