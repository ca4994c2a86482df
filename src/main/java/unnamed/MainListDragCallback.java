/*
 * Listens to the main screen's interstitial ad and shows it as soon as it has loaded; failures,
 * opening and closing are ignored.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import pl.ma.android.mylists.FrmMainList;

public class MainListDragCallback extends AdListener {
    
    final FrmMainList activity;
    
    public MainListDragCallback(FrmMainList context) {
        activity = context;
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
    
    @Override
    public void onAdLoaded() {
        if (FrmMainList.getInterstitialAd(activity).isLoaded())
            FrmMainList.getInterstitialAd(activity).show();
    }
    
    @Override
    public void onAdOpened() {
    }
    
    @Override
    public void onAdClosed() {
    }
}
