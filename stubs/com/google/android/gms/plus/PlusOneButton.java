/*
 * Stand-in for the Google+ +1 button, which is no longer served: a plain "+1" button. Its click
 * opens its URL for a result with its request code from its activity, and it stays disabled
 * while that is pending, until a cancel of pending input resets it.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {
    
    private String url;
    private int requestCode;
    private boolean pending;
    
    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void initialize(String url, int requestCode) {
        this.url = url;
        this.requestCode = requestCode;
    }
    
    @Override
    public boolean performClick() {
        super.performClick();
        
        setEnabled(false);
        ((Activity)getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
        pending = true;
        return true;
    }
    
    @Override
    public void onCancelPendingInputEvents() {
        super.onCancelPendingInputEvents();
        
        // Disabling and starting an activity cancel pending input too, so only a later cancel resets.
        if (pending) {
            pending = false;
            setEnabled(true);
        }
    }
}
