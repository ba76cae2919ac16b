/*
 * Stand-in for the ad service SDK (not rebuilt here); see MobileAds.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
