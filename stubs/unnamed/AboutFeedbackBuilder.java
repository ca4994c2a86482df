/*
 * Stand-in for the Google+ client builder (the +1 client), which is no longer served.
 */
package unnamed;

import android.content.Context;

public final class AboutFeedbackBuilder {
    
    public AboutFeedbackBuilder(Context context, Object connectionCallbacks, Object connectionFailedListener) {
    }
    
    public AboutFeedbackHelper build() {
        return new AboutFeedbackHelper();
    }
}
