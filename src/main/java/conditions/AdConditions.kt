package conditions

import android.content.Context
import utils.Utils

/**
 * Ad gating shared by the screens.
 */
object AdConditions {
    /** Ads (banner, native, interstitial) are only requested with a network. */
    @JvmStatic
    fun canShowAds(context: Context): Boolean = Utils.isNetworkAvailable(context)

    /** The consent form is only offered in the EEA, and it needs a network to load. */
    @JvmStatic
    fun canShowConsentDialog(context: Context): Boolean = Utils.inEea(context) && Utils.isNetworkAvailable(context)
}
