// Stand-in for Google Mobile Ads (not served at a version with Ad Manager): an ad service, so a plain stand-in
// that lets GAMAdsPlugin run. The ad view calls these hooks when it loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdClicked() {}
    public void onAdOpened() {}
    public void onAdClosed() {}
}
