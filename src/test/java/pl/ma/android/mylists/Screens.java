package pl.ma.android.mylists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app's screens as a user does: options and long-press menus, dialogs, results.
 */
public final class Screens {
    
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
    
    /** Starts the activity that the manifest names as the launcher, as the launcher does. */
    public static FrmMainList launch() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pl.ma.android.mylists");
        assertEquals(FrmMainList.class.getName(), start.getComponent().getClassName());
        FrmMainList main = Robolectric.buildActivity(FrmMainList.class, start).setup().get();
        idle();
        return main;
    }
    
    /** Starts the app and closes the interstitial ad shown over the lists. */
    public static FrmMainList startApp() {
        FrmMainList main = launch();
        closeLatestDialog();
        return main;
    }
    
    /** Starts the app and adds these lists through the options menu. */
    public static FrmMainList withLists(String... names) {
        FrmMainList main = startApp();
        for (String name : names)
            addList(main, name);
        return main;
    }
    
    public static void addList(FrmMainList main, String name) {
        menu(main, "Add list");
        DlgItem dialog = next(main, DlgItem.class, 2);
        save(dialog, name);
        back(dialog, main);
    }
    
    public static void closeLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        idle();
    }
    
    /** Picks the options-menu item with this title. */
    public static void menu(Activity activity, String title) {
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int i = 0; i < menu.size(); i++)
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
                return;
            }
        throw new AssertionError("no menu item " + title);
    }
    
    /** Long-presses a row and picks the long-press menu item with this title. */
    public static void longPress(Activity activity, ListView list, int position, String title) {
        list.getChildAt(position).performLongClick();
        idle();
        AlertDialog menu = (AlertDialog)ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getCount(); i++)
            if (title.contentEquals(((MenuItem)items.getItemAtPosition(i)).getTitle())) {
                items.performItemClick(items.getChildAt(i), i, i);
                idle();
                return;
            }
        throw new AssertionError("no long-press item " + title);
    }
    
    /** Builds the activity that this one started last, and checks its request code. */
    public static <T extends Activity> T next(Activity from, Class<T> type, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        idle();
        return screen;
    }
    
    /** Hands a finished screen's result back to the screen that started it. */
    public static void back(Activity child, Activity parent) {
        ShadowActivity finished = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), finished.getResultCode(), finished.getResultIntent());
        idle();
    }
    
    /** Types a name into the item dialog and presses Save. */
    public static void save(DlgItem dialog, String name) {
        ((EditText)dialog.findViewById(R.id.itemName)).setText(name);
        dialog.findViewById(R.id.saveButton).performClick();
        idle();
    }
    
    public static String text(View row, int id) {
        return ((android.widget.TextView)row.findViewById(id)).getText().toString();
    }
}
