/*
 * Prints the launched lists screen to standard output instead of asserting: its title, its row
 * count and row texts, the options-menu titles, and the text of a dialog still shown over the
 * list. At start that dialog is the ad that Screens.launch leaves open.
 */
package pl.ma.android.mylists;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): launches the launcher activity through the manifest, with CApp, and
 * prints what the lists screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    
    @Test
    public void start() {
        FrmMainList activity = Screens.launch();
        
        System.out.println("== " + activity.getTitle());
        ListView list = activity.getListView();
        System.out.println("Lists: " + list.getCount());
        // Only laid-out rows exist as children, so this prints the visible rows, while the count
        // above covers all of them.
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println("  " + texts(list.getChildAt(i)));
        
        Menu menu = new RoboMenu(activity);
        // The options menu is built into a fake menu without being opened.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        System.out.print("Menu:");
        for (int i = 0; i < menu.size(); i++)
            System.out.print(" [" + menu.getItem(i).getTitle() + "]");
        System.out.println();
        
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing())
            System.out.println("Over the list: " + texts(ad.getWindow().getDecorView()));
    }
    
    /**
     * Flattens a view tree into one line, depth first: a text view gives its own text, and a group
     * joins its children's non-blank texts with " | ". Any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView)view).getText().toString();
        StringBuilder line = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                String text = texts(((ViewGroup)view).getChildAt(i)).trim();
                if (text.length() > 0)
                    line.append(line.length() > 0 ? " | " : "").append(text);
            }
        return line.toString();
    }
}
