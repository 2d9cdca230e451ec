// Stand-in for the ad SDK's interstitial (an ad service is not rebuilt here): no ad is ever served,
// so every load ends in no fill and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // The outcome arrives later on the main thread, as a real load's would; 3 is the no-fill code.
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            Log.i("Ads", "No fill for " + adUnitId);
            if (listener != null) listener.onAdFailedToLoad(3);
        });
    }

    public void show() {
        Log.w("Ads", "The interstitial has not loaded: " + adUnitId);
    }
}
