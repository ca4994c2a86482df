/*
 * Stand-in for the feedback site client: launch keeps the configuration and opens nothing; the
 * idea and forum pages open in the browser on the configured site.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UserVoiceLauncher {
    
    private static UserVoiceConfig config;
    
    public static void launch(UserVoiceConfig userVoiceConfig, Context context) {
        config = userVoiceConfig;
    }
    
    public static void launchIdea(Context context) {
        open(context, "https://" + config.site + "/ideas/new");
    }
    
    public static void launchForum(Context context) {
        open(context, "https://" + config.site + "/forums/" + config.forumId);
    }
    
    private static void open(Context context, String address) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }
}
