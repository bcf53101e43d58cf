package com.seltalor.proorigami;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Each call to showInterstitial creates a new interstitial and shows it as soon as it loads, so
 * the ad appears without any further call from the caller.
 */
public  class Ad {
    InterstitialAd interstitialAd;
    private Context mContext;
    public Ad(Context context) {
        mContext=context;
    }

    public void showInterstitial(){
        MobileAds.initialize(mContext, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The listener is set after loadAd; onAdLoaded is delivered later on the main thread, so
        // it still reaches this listener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                show();
            }
        });
    }
    private void show() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
