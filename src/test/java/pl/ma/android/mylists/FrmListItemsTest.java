/*
 * Drives the items screen of one list as a user does. Items are added through the options menu and
 * the item dialog, then ticked, renamed or deleted. Each change is checked in the item rows and,
 * after the result is handed back, in the list's row on the lists screen with its counts,
 * percentage and status icon.
 */
package pl.ma.android.mylists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.ma.android.mylists.Screens.*;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrmListItemsTest {
    
    /**
     * Kept so that assertMainRow returns to the same lists screen that opened the items screen.
     */
    private FrmMainList main;
    
    /** The lists screen with one list, opened on its items screen holding these items. */
    private FrmListItems openList(String... names) {
        main = withLists("Trip");
        
        ListView lists = main.getListView();
        lists.performItemClick(lists.getChildAt(0), 0, lists.getItemIdAtPosition(0));
        // Tapping the list row opens the items screen with request code 1.
        FrmListItems items = next(main, FrmListItems.class, 1);
        for (String name : names) {
            menu(items, "Add item");
            DlgItem dialog = next(items, DlgItem.class, 1);
            save(dialog, name);
            // Each dialog's result is handed back so the items screen shows the new item before
            // the next one is added.
            back(dialog, items);
        }
        return items;
    }
    
    private static CheckBox tick(FrmListItems items, int position) {
        CheckBox check = (CheckBox)items.getListView().getChildAt(position).findViewById(R.id.ItemCheck);
        check.performClick();
        // Idles the main looper so work posted by the click runs before the caller checks the row.
        idle();
        return check;
    }
    
    private static String date(FrmListItems items, int position) {
        return text(items.getListView().getChildAt(position), R.id.ExecutionDate);
    }
    
    private void assertMainRow(FrmListItems items, String count, String done, String percent, int icon) {
        // The items screen's result is handed to the lists screen before its first row is read.
        back(items, main);
        View row = main.getListView().getChildAt(0);
        assertEquals(count + " " + done + " " + percent,
                text(row, R.id.ItemsCount) + " " + text(row, R.id.ItemsDone) + " " + text(row, R.id.ItemsProgress));
        Drawable shown = ((ImageView)row.findViewById(R.id.StatusIcon)).getDrawable();
        assertEquals(icon, shadowOf(shown).getCreatedFromResId());
    }
    
    @Test
    public void tickingItemsUpdatesDatesAndListCounts() {
        FrmListItems items = openList("Tent", "Map", "Food");
        assertEquals(3, items.getListView().getCount());
        
        tick(items, 0);
        tick(items, 2);
        assertTrue(date(items, 0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("", date(items, 1));
        // Ticking items sets the items screen's result code to 2, which the lists screen receives
        // in assertMainRow.
        assertEquals(2, shadowOf(items).getResultCode());
        // Two of three items done gives 2 / 3 = 66.7, shown rounded as 67 percent.
        assertMainRow(items, "3", "2", "67", R.drawable.icon_status_half_one);
        
        // A second tap on the same item unticks it, clears its date and leaves the box unchecked.
        tick(items, 2);
        assertEquals("", date(items, 2));
        assertFalse(((CheckBox)items.getListView().getChildAt(2).findViewById(R.id.ItemCheck)).isChecked());
        
        tick(items, 1);
        tick(items, 2);
        // With all three ticked, the row shows 3 of 3 and 100 percent.
        assertMainRow(items, "3", "3", "100", R.drawable.icon_status_four);
    }
    
    @Test
    public void renamedItemShowsNewName() {
        FrmListItems items = openList("Tent");
        // The rename dialog opens with request code 1 and the old name already filled in.
        longPress(items, items.getListView(), 0, "Rename");
        DlgItem dialog = next(items, DlgItem.class, 1);
        assertEquals("Tent", ((android.widget.EditText)dialog.findViewById(R.id.itemName)).getText().toString());
        save(dialog, "Big tent");
        back(dialog, items);
        
        assertEquals("Big tent", text(items.getListView().getChildAt(0), R.id.ListName));
    }
    
    @Test
    public void deletedItemIsGone() {
        FrmListItems items = openList("Tent", "Map");
        longPress(items, items.getListView(), 0, "Delete");
        
        assertEquals(1, items.getListView().getCount());
        assertEquals("Map", text(items.getListView().getChildAt(0), R.id.ListName));
        // The one item left is not done, so the row shows 1, 0 and 0 percent.
        assertMainRow(items, "1", "0", "0", R.drawable.icon_status_zero);
    }
}
