package unnamed;

import com.google.android.gms.ads.AdListener;

import pl.ma.android.mylists.FrmMainList;

public class MainListFinishCallback extends AdListener {
    
    final FrmMainList activity;
    
    public MainListFinishCallback(FrmMainList context) {
        super();
        
        activity = context;
    }
    
    /**
     * A failed load closes the activity, just as closing the ad does.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // activity finish
        activity.finish();
    }
    
    @Override
    public void onAdLoaded() {
        // The ad is shown only when it has finished loading.
        if (FrmMainList.getInterstitialAd(activity).isLoaded())
            FrmMainList.getInterstitialAd(activity).show();
    }
    
    @Override
    public void onAdOpened() {
    }
    
    @Override
    public void onAdClosed() {
        // Activity finish
        activity.finish();
    }
}
