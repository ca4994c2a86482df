/*
 * Covers the lists screen: adding lists through the options menu and item dialog, how a finished
 * list is drawn, refusing a blank name, and renaming. It also covers deleting a list together with
 * its items after confirmation, and opening a list's items screen with the list's name as its
 * title.
 */
package pl.ma.android.mylists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.ma.android.mylists.Screens.*;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrmMainListTest {
    
    @Test
    public void addedListsShowAsRows() {
        ListView list = withLists("Shopping", "Work").getListView();
        
        assertEquals(2, list.getCount());
        assertEquals("Shopping", text(list.getChildAt(0), R.id.ListName));
        assertEquals("Work", text(list.getChildAt(1), R.id.ListName));
        // A new list has no items, so its count reads 0.
        assertEquals("0", text(list.getChildAt(1), R.id.ItemsCount));
    }
    
    @Test
    public void doneListShowsMarkDateAndStrikeThrough() {
        // Inserted with a done date before the screen starts, so the row is drawn as finished from
        // the first load.
        CApp.database.execSQL("INSERT INTO Lists VALUES (1, 'Old', '2026-01-01 10:00:00', '2026-02-03 11:00:00')");
        View row = startApp().getListView().getChildAt(0);
        
        assertEquals("2026-02-03", text(row, R.id.ExecutionDate));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ExecutionMark).getVisibility());
        assertTrue((((TextView)row.findViewById(R.id.ListName)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // A list added later comes second and, having no done date, hides the mark.
        assertEquals(View.GONE, withLists("New").getListView().getChildAt(1).findViewById(R.id.ExecutionMark).getVisibility());
    }
    
    @Test
    public void emptyNameIsRefused() {
        FrmMainList main = startApp();
        menu(main, "Add list");
        // List dialogs are opened with request code 2, while item dialogs use 1.
        DlgItem dialog = next(main, DlgItem.class, 2);
        // A name of only spaces counts as empty: a toast is shown and the dialog stays open.
        save(dialog, "  ");
        
        assertEquals(main.getString(R.string.EmptyName), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
    }
    
    @Test
    public void renameShowsNewName() {
        FrmMainList main = withLists("Shopping");
        longPress(main, main.getListView(), 0, "Rename");
        DlgItem dialog = next(main, DlgItem.class, 2);
        // The rename dialog is prefilled with the current name.
        assertEquals("Shopping", ((android.widget.EditText)dialog.findViewById(R.id.itemName)).getText().toString());
        save(dialog, "Groceries");
        back(dialog, main);
        
        assertEquals("Groceries", text(main.getListView().getChildAt(0), R.id.ListName));
    }
    
    @Test
    public void deleteRemovesListAndItems() {
        FrmMainList main = withLists("Shopping", "Work");
        // An item row is inserted straight into the table; after the first list is deleted, the
        // test expects no items left.
        CApp.database.execSQL("INSERT INTO ListItems VALUES (1, 'Milk', 1, '2026-01-01 10:00:00', NULL)");
        longPress(main, main.getListView(), 0, "Delete");
        android.app.AlertDialog confirm = (android.app.AlertDialog)org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Delete asks first, and the list goes only after the positive button of the confirmation
        // is pressed.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        
        assertEquals(1, main.getListView().getCount());
        Cursor items = CApp.database.rawQuery("SELECT * FROM ListItems", null);
        assertEquals(0, items.getCount());
        items.close();
    }
    
    @Test
    public void tapOpensItemsScreen() {
        FrmMainList main = withLists("Shopping");
        ListView list = main.getListView();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        
        FrmListItems items = next(main, FrmListItems.class, 1);
        // The items screen takes the tapped list's name as its title.
        assertEquals("Shopping", items.getTitle().toString());
    }
}
