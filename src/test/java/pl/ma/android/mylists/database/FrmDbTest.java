/*
 * Exercises the database screen opened from the lists screen's menu. A list preference offers
 * export and import of the database file in the app's external files folder, each confirmed in a
 * dialog. Each outcome is read from the message dialog shown afterwards and from the lists screen
 * once the database screen's result is handed back.
 */
package pl.ma.android.mylists.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.ma.android.mylists.Screens.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.FrmMainList;
import pl.ma.android.mylists.R;

@RunWith(RobolectricTestRunner.class)
public class FrmDbTest {
    
    /**
     * Set by each test, then read by copy and names.
     */
    private FrmMainList main;
    
    /** Opens the database screen from the lists screen's menu, picks an option, confirms it. */
    private FrmDb copy(String option) {
        menu(main, "Database");
        // The database screen is started with request code 3.
        FrmDb db = next(main, FrmDb.class, 3);
        
        ListPreference list = (ListPreference)db.getPreferenceScreen().findPreference("list_import_db");
        ListView rows = db.getListView();
        // The first row of the preference screen is the one that opens the option list.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        idle();
        ListView options = ((AlertDialog)list.getDialog()).getListView();
        // The option is found by its value; in these tests "1" exports and "2" imports.
        int index = list.findIndexOfValue(option);
        options.performItemClick(options.getChildAt(index), index, index);
        // After the pick, the latest dialog is the confirmation, and its positive button starts
        // the copy.
        idle();
        
        ((AlertDialog)ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return db;
    }
    
    private static String message() {
        AlertDialog shown = (AlertDialog)ShadowDialog.getLatestDialog();
        return ((TextView)shown.findViewById(android.R.id.message)).getText().toString();
    }
    
    private String names() {
        ListView lists = main.getListView();
        StringBuilder names = new StringBuilder();
        // Reads only laid-out rows, which is enough for the few lists these tests add.
        for (int i = 0; i < lists.getChildCount(); i++)
            names.append(text(lists.getChildAt(i), R.id.ListName)).append(' ');
        return names.toString().trim();
    }
    
    private static File external() {
        // The exported copy lives in the app's external files folder under the same name as the
        // database.
        return new File(CApp.getInstance().getExternalFilesDir(null), "mylists.db");
    }
    
    @Test
    public void exportCopiesDatabaseOut() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = withLists("A", "B");
        copy("1");
        
        assertEquals(CApp.getResourceString(R.string.prfDb8), message());
        assertTrue(external().length() > 0);
    }
    
    @Test
    public void importBringsBackExportedLists() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = withLists("A", "B");
        copy("1");
        CApp.database.execSQL("DELETE FROM Lists WHERE Name = 'A'");
        addList(main, "C");
        // The export held A and B; after A is deleted and C added, the screen shows B and C.
        assertEquals("B C", names());
        
        FrmDb db = copy("2");
        assertEquals(CApp.getResourceString(R.string.prfDb9), message());
        db.onBackPressed();
        assertTrue(db.isFinishing());
        back(db, main);
        
        // Importing replaces the current data with the exported file, so C is gone and A is back.
        assertEquals("A B", names());
    }
    
    @Test
    public void unmountedStorageIsReported() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        main = withLists("A");
        copy("1");
        
        assertEquals(CApp.getResourceString(R.string.prfDb200), message());
        // With storage unmounted, the export reports an error and writes no file.
        assertFalse(external().exists());
    }
    
    @Test
    public void importWithoutExternalFileIsReported() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = withLists("A");
        FrmDb db = copy("2");
        
        // Nothing was exported, so the import reports the missing file with its path on the next
        // line, and the lists stay as they were.
        assertTrue(message().startsWith(CApp.getResourceString(R.string.prfDb500) + "\n" + external().getPath()));
        db.onBackPressed();
        back(db, main);
        assertEquals("A", names());
    }
}
