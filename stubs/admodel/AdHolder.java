package admodel;

/** Stand-in for the ad wrapper library's loaded native ad; the stand-in library never makes one. */
public class AdHolder {
}
