/*
 * Checks the application object and its helpers against a Robolectric SQLite database. It covers
 * the seeded schema on first start, the date text format used in the tables, the rule for the next
 * id, and the errors that list and item records raise when their row is gone. Each database test
 * first starts the app through Screens, which launches the lists screen and closes the ad over it.
 */
package pl.ma.android.mylists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataException;
import unnamed.DateUtils;
import unnamed.IdNumbering;
import unnamed.ListItemRecord;
import unnamed.ListRecord;

@RunWith(RobolectricTestRunner.class)
public class CAppTest {
    
    @Test
    public void startsOnListsScreenWithSeedDatabase() {
        FrmMainList main = Screens.startApp();
        
        assertTrue(main.getDatabasePath("mylists.db").exists());
        // Sorting by name puts ListItems before Lists, since "I" sorts before "s", so the first
        // row read below is ListItems.
        Cursor tables = CApp.database.rawQuery("SELECT name FROM sqlite_master WHERE name IN ('Lists', 'ListItems') ORDER BY name", null);
        assertEquals(2, tables.getCount());
        tables.moveToFirst();
        assertEquals("ListItems", tables.getString(0));
        tables.close();
        // The seed database holds no lists, so the lists screen starts with zero rows.
        assertEquals(0, main.getListView().getCount());
        
        CApp.database.execSQL("INSERT INTO Lists VALUES (1, 'A', '2026-01-01 10:00:00', NULL)");
        // Running the set-up again must keep the row inserted above, so the count stays 1.
        CApp.getInstance().initDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(CApp.database, "Lists"));
    }
    
    @Test
    public void dateRoundTrip() throws Exception {
        Calendar date = Calendar.getInstance();
        date.set(2026, Calendar.MARCH, 5, 14, 7, 9);
        String stored = DateUtils.formatDate(date);
        
        assertEquals("2026-03-05 14:07:09", stored);
        // Compared in whole seconds, because the stored text carries no milliseconds to
        // round-trip.
        assertEquals(date.getTimeInMillis() / 1000, DateUtils.parseDate(stored).getTimeInMillis() / 1000);
        assertEquals("2026-03-05", DateUtils.formatDateString(stored));
        assertEquals("2026-03-05 14:07", DateUtils.formatDisplayDate(stored));
    }
    
    @Test
    public void nextNumberTakesCounterOnEmptyTableElseTopIdPlusOne() {
        Screens.startApp();
        // With the counter at 7 and Lists empty, the next number comes from the counter: 7 + 1 =
        // 8.
        IdNumbering.getNumberingPrefs().edit().putInt("IdList", 7).commit();
        assertEquals(8, IdNumbering.nextNumber("IdList", "SELECT Id FROM Lists ORDER BY Id DESC"));
        
        CApp.database.execSQL("INSERT INTO Lists VALUES (4, 'A', '2026-01-01 10:00:00', NULL)");
        // Once a row with Id 4 exists, the top Id wins, 4 + 1 = 5, and the counter is then stored
        // as 5.
        assertEquals(5, IdNumbering.nextNumber("IdList", "SELECT Id FROM Lists ORDER BY Id DESC"));
        assertEquals(5, IdNumbering.getNumberingPrefs().getInt("IdList", 0));
    }
    
    @Test
    public void recordsReportMissingRows() throws Exception {
        Screens.startApp();
        try {
            new ListRecord(42);
            fail();
        } catch (DataException ex) {
            assertEquals(CApp.getResourceString(R.string.InvalidRecord), ex.getMessage());
        }
        
        CApp.database.execSQL("INSERT INTO ListItems VALUES (1, 'Tent', 1, '2026-01-01 10:00:00', NULL)");
        ListItemRecord item = new ListItemRecord(1);
        // The row is deleted after the record was loaded, so saving finds it gone and reports the
        // list as out of date.
        ListItemRecord.deleteById(1);
        try {
            item.save();
            fail();
        } catch (DataException ex) {
            assertEquals(CApp.getResourceString(R.string.ListOutOfDate), ex.getMessage());
        }
    }
}
