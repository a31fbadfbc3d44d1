/*
 * Two-event callback held in AdManager.adListener to report ready or failed ad loads.
 */
package app.ads;

public interface AdListener {
    void onAdReady();
    void onAdFailed();
}
