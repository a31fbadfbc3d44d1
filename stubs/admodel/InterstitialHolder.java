package admodel;

/** Stand-in for the ad wrapper library's loaded interstitial; the stand-in library never makes one. */
public class InterstitialHolder {
}
