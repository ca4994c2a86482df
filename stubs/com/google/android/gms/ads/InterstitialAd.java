/*
 * Stand-in for the Google Mobile Ads interstitial, which is not rebuilt here: nothing is fetched.
 * Loading finishes on the main thread, loaded when a network is active and failed with a network
 * error otherwise; the ad shown is a plain dialog with the word "Ad".
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    
    private final Context context;
    private AdListener listener;
    private boolean loaded;
    
    public InterstitialAd(Context context) {
        this.context = context;
    }
    
    /** Nothing is fetched, so the unit id is not kept. */
    public void setAdUnitId(String id) {
    }
    
    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
    
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            loaded = (network != null) && network.isConnected();
            
            if (loaded)
                listener.onAdLoaded();
            else
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        });
    }
    
    public boolean isLoaded() {
        return loaded;
    }
    
    /**
     * An ad is shown once; closing it reports onAdClosed.
     */
    public void show() {
        loaded = false;
        
        AlertDialog ad = new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null).create();
        ad.setOnDismissListener(dialog -> listener.onAdClosed());
        ad.show();
        
        listener.onAdOpened();
    }
}
