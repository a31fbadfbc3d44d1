package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads request. */
public class AdRequest {
    public static class Builder {
        /**
         * Drops the extras, unlike the real builder.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
