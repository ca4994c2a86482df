/*
 * Tests the About screen reached from the lists screen's menu: the app details at the top, an ad
 * banner as the last child of the main layout, a grid of eight buttons whose column count follows
 * screen size, and the intents the buttons start. A package installed under the Google Play
 * services name decides the flow. With it the screen opens directly; without it a dialog offers
 * the services' store page, falling back to a web page when the store is cancelled.
 */
package pl.ma.android.universalabout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.ma.android.mylists.Screens.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pl.ma.android.mylists.FrmMainList;

@RunWith(RobolectricTestRunner.class)
public class FrmUnivAboutTest {
    
    /**
     * Registers an installed package under the services' package name so the About screen finds
     * them; tests that skip this get the store dialog instead.
     */
    private static void installServices() {
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
    }
    
    /**
     * Kept so a test can drive the About screen's lifecycle after it has been opened.
     */
    private ActivityController<FrmUnivAbout> controller;
    
    /** Opens the About screen from the lists screen's menu. */
    private FrmUnivAbout openAbout() {
        FrmMainList main = startApp();
        menu(main, "About");
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(FrmUnivAbout.class, started).setup();
        idle();
        return controller.get();
    }
    
    private static GridView grid(Activity about) {
        return (GridView)about.findViewById(R.id.gridButtons);
    }
    
    private static AdView banner(Activity about) {
        LinearLayout main = (LinearLayout)about.findViewById(R.id.layMain);
        // The banner is taken to be the last child of the main layout.
        return (AdView)main.getChildAt(main.getChildCount() - 1);
    }
    
    private static Intent tap(FrmUnivAbout about, int position) {
        GridView grid = grid(about);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(about).getNextStartedActivity();
    }
    
    @Test
    public void showsDetailsBannerAndTwoColumnGrid() {
        installServices();
        FrmUnivAbout about = openAbout();
        
        assertEquals("My Lists", ((TextView)about.findViewById(R.id.txtAppName)).getText().toString());
        assertEquals("Example Studio", ((TextView)about.findViewById(R.id.txtAppAuthor)).getText().toString());
        assertEquals("1.0", ((TextView)about.findViewById(R.id.txtAppVersion)).getText().toString());
        assertEquals(View.VISIBLE, banner(about).getVisibility());
        assertEquals(8, grid(about).getCount());
        // Eight grid buttons are laid out in two columns on a default-size screen.
        assertEquals(2, grid(about).getNumColumns());
    }
    
    @Test
    @Config(qualifiers = "large")
    public void largeScreenHasThreeColumns() {
        installServices();
        assertEquals(3, grid(openAbout()).getNumColumns());
    }
    
    @Test
    public void gridItemsStartTheirIntents() {
        installServices();
        FrmUnivAbout about = openAbout();
        String store = "https://play.google.com/store/apps/details?id=pl.ma.android.mylists";
        
        // Positions 0 and 1 open store pages for this app and for the publisher's apps.
        assertEquals("market://details?id=pl.ma.android.mylists", tap(about, 0).getDataString());
        assertEquals("market://search?q=pub:Example%20Studio", tap(about, 1).getDataString());
        // The share button's started intent carries the send intent in its EXTRA_INTENT extra,
        // with the app name and its web store link as text.
        Intent share = tap(about, 2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("My Lists " + store, share.getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = tap(about, 3);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail subject joins the app name and version.
        assertEquals("My Lists 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://feedback.example/ideas/new", tap(about, 4).getDataString());
        assertEquals("https://feedback.example/forums/260616", tap(about, 5).getDataString());
        // Position 6 is skipped here because the next test covers that button.
        assertEquals("https://facebook.example/mylists", tap(about, 7).getDataString());
    }
    
    @Test
    @Config(qualifiers = "h800dp")
    public void cancelledPlusOneResetsTheButton() {
        installServices();
        FrmUnivAbout about = openAbout();
        GridView grid = grid(about);
        // The seventh button starts the app's web store page for a result with request code 1 and
        // stays disabled while that activity is open.
        grid.performItemClick(grid.getChildAt(6), 6, 6);
        
        ShadowActivity.IntentForResult plusOne = shadowOf(about).getNextStartedActivityForResult();
        assertEquals(1, plusOne.requestCode);
        assertEquals("https://play.google.com/store/apps/details?id=pl.ma.android.mylists", plusOne.intent.getDataString());
        View button = grid.getChildAt(6).findViewById(R.id.btnPlus);
        assertFalse(button.isEnabled());
        
        shadowOf(about).receiveResult(plusOne.intent, Activity.RESULT_CANCELED, null);
        idle();
        // A cancelled result enables the button again.
        assertTrue(button.isEnabled());
    }
    
    @Test
    public void missingServicesAskForTheStorePage() {
        FrmUnivAbout about = openAbout();
        // Without the services package, a dialog is already showing when the screen opens.
        AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        
        ShadowActivity.IntentForResult store = shadowOf(about).getNextStartedActivityForResult();
        // Its positive button opens the services' store page with request code 2.
        assertEquals(2, store.requestCode);
        assertEquals("market://details?id=com.google.android.gms", store.intent.getDataString());
        
        shadowOf(about).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
        // When the store is cancelled, the screen falls back to the services' web store page, with
        // a language parameter.
        assertTrue(shadowOf(about).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/details?id=com.google.android.gms&hl="));
    }
    
    @Test
    public void bannerIsGoneOffline() {
        installServices();
        FrmUnivAbout about = openAbout();
        ConnectivityManager network = (ConnectivityManager)about.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        
        // The network went away after the screen opened; pausing and resuming makes the screen
        // check again and hide the banner.
        controller.pause().resume();
        assertEquals(View.GONE, banner(about).getVisibility());
    }
}



