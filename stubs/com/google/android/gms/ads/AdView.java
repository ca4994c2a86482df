/*
 * Stand-in for the Google Mobile Ads banner view, which is not rebuilt here: nothing is fetched,
 * and a loaded banner is a plain placeholder box of the ad size with the word "Ad".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    
    private AdSize adSize;
    
    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 245, 157));
        setTextColor(Color.BLACK);
    }
    
    public void setAdSize(AdSize size) {
        adSize = size;
    }
    
    /** Nothing is fetched, so the unit id is not kept. */
    public void setAdUnitId(String id) {
    }
    
    public void loadAd(AdRequest request) {
        setMinHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        setText("Ad");
    }
    
    public void pause() {
    }
    
    public void resume() {
    }
    
    public void destroy() {
    }
}
