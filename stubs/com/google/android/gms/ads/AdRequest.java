/*
 * Stand-in for the Google Mobile Ads request and its builder. Nothing is fetched, so a request
 * carries nothing and test devices are not kept.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    
    public static final class Builder {
        
        public Builder addTestDevice(String deviceId) {
            return this;
        }
        
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
