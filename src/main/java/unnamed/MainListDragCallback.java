package unnamed;

import pl.ma.android.mylists.FrmMainList;

public class MainListDragCallback extends ListCallback {
    
    final FrmMainList activity;
    
    public MainListDragCallback(FrmMainList context) {
        activity = context;
    }
    
    @Override
    public void onIndexChanged(int index) {
    }
    
    /**
     * The only active callback here: it shows the interstitial ad once it has finished loading.
     */
    @Override
    public void refreshIfChanged() {
        if (FrmMainList.getInterstitialAd(activity).isLoaded())
            FrmMainList.getInterstitialAd(activity).show();
    }
    
    @Override
    public void onDismiss() {
    }
    
    @Override
    public void onCancel() {
    }
}
