/*
 * Stand-in for the ad service SDK (not rebuilt here); see MobileAds.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
