package com.google.android.gms.ads;

/** Stand-in for the ads SDK's AdListener, with only the members that this project calls. */
public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
