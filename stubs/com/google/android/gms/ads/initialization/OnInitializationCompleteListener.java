// Stand-in for Google Mobile Ads (not served at a version with Ad Manager): told when initialisation is complete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
