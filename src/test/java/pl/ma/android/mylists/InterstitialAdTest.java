/*
 * Checks the interstitial ad dialog on the lists screen. It appears at launch and is closed with
 * its positive button. Back shows it again, and the screen finishes only once it is closed. With
 * no active network, no ad is shown and back finishes the screen straight away.
 */
package pl.ma.android.mylists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.ma.android.mylists.Screens.idle;
import static pl.ma.android.mylists.Screens.launch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    
    /** Checks that the placeholder ad shows, then closes it. */
    private static void closeShownAd() {
        AlertDialog ad = (AlertDialog)ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad here is a plain alert whose message reads "Ad".
        assertEquals("Ad", ((TextView)ad.findViewById(android.R.id.message)).getText().toString());
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the button run before the next check.
        idle();
    }
    
    @Test
    public void adShowsOverListsAtStart() {
        FrmMainList main = launch();
        closeShownAd();
        
        assertFalse(main.isFinishing());
    }
    
    @Test
    public void backShowsAdAndClosingItClosesScreen() {
        FrmMainList main = launch();
        closeShownAd();
        
        main.onBackPressed();
        idle();
        // Back alone does not finish the screen while the ad is up.
        assertFalse(main.isFinishing());
        closeShownAd();
        assertTrue(main.isFinishing());
    }
    
    @Test
    public void backOfflineClosesScreenAtOnce() {
        ConnectivityManager network = (ConnectivityManager)
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline from launch on.
        shadowOf(network).setActiveNetworkInfo(null);
        FrmMainList main = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }
}
