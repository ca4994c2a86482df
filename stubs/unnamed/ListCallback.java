/*
 * Stand-in for the Google Mobile Ads ad listener, under this project's name: refreshIfChanged is
 * "the ad finished loading", onIndexChanged(code) "it failed to load", onDismiss "it was opened"
 * and onCancel "it was closed".
 */
package unnamed;

public abstract class ListCallback {
    
    public void refreshIfChanged() {
    }
    
    public void onIndexChanged(int errorCode) {
    }
    
    public void onDismiss() {
    }
    
    public void onCancel() {
    }
}
