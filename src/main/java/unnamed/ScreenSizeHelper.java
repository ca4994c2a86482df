package unnamed;

import android.content.res.Configuration;

public class ScreenSizeHelper {
    
    /**
     * True for a large or an extra large screen.
     */
    public static boolean isLargeScreen(Configuration config) {
        return (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
