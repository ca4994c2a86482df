package unnamed;

import pl.ma.android.mylists.FrmMainList;

public class MainListFinishCallback extends ListCallback {
    
    final FrmMainList activity;
    
    public MainListFinishCallback(FrmMainList context) {
        super();
        
        activity = context;
    }
    
    /**
     * Selecting any index closes the activity, just as cancel does.
     */
    @Override
    public void onIndexChanged(int selected) {
        // activity finish
        activity.finish();
    }
    
    @Override
    public void refreshIfChanged() {
        // The ad is shown only when it has finished loading.
        if (FrmMainList.getInterstitialAd(activity).isLoaded())
            FrmMainList.getInterstitialAd(activity).show();
    }
    
    @Override
    public void onDismiss() {
    }
    
    @Override
    public void onCancel() {
        // Activity finish
        activity.finish();
    }
}
