package com.google.android.ump;

/** Stand-in for UMP's consent request parameters (none are set). */
public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
