package com.google.android.gms.ads;

/** Stand-in for the ads SDK's AdListener, under the short member names that this project calls. */
public class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
