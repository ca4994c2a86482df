package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Reports an exception: logs it and shows its message to the user.
 */
public class ErrorHandler {
    
    private static final String TAG = "MyLists";
    
    public static void handle(Exception ex, Context context) {
        Log.e(TAG, String.valueOf(ex.getMessage()), ex);
        
        Toast.makeText(context, String.valueOf(ex.getMessage()), Toast.LENGTH_LONG).show();
    }
}
