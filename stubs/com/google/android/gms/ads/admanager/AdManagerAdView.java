// Stand-in for Google Mobile Ads' Ad Manager banner view (not served): an ad service, so a plain stand-in. A load
// with an ad unit id fills the view at its first size and reports loaded and an impression; without one it
// reports an invalid request (code 1), as the SDK does.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdSize adSize;
    private AdListener listener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSizes(AdSize... sizes) { adSizes = sizes; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdManagerAdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = listener;
            if (l == null) return;
            if (adUnitId == null || adUnitId.isEmpty() || adSizes.length == 0) {
                l.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID or ad size"));
                return;
            }
            adSize = adSizes[0];
            l.onAdLoaded();
            l.onAdImpression();
        });
    }

    public void pause() {}
    public void resume() {}

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
