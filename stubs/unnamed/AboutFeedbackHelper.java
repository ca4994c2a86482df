/*
 * Stand-in for the Google+ client (the +1 client), which is no longer served: it connects to
 * nothing.
 */
package unnamed;

import android.content.Context;

public final class AboutFeedbackHelper {
    
    final Context context;
    
    AboutFeedbackHelper(Context context) {
        this.context = context;
    }
}
