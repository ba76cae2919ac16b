/*
 * Stand-in for the ad service SDK (not rebuilt here): lets WordList's ad code run and loads
 * nothing. See README, "Stand-ins".
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** There is no ad service to start, so the listener is never told of one. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
