package com.applovin.mediation;

/** Stand-in for AppLovin MAX's ad listener; the stand-in ads never load, so it declares no callback. */
public interface MaxAdListener {
}
