/*
 * Hands out the next record id, keeping the last id issued per counter name in the private
 * NUMBERING preferences but letting the table's own highest id win.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import pl.ma.android.mylists.CApp;

public class IdNumbering {
    
    public static SharedPreferences getNumberingPrefs() {
        return CApp.getInstance().getSharedPreferences("NUMBERING", Context.MODE_PRIVATE);
    }
    
    public static int nextNumber(String number, String queryLastInTable) {
        Cursor cr = null;
        
        try {
            int nextId = IdNumbering.getNumberingPrefs().getInt(number, 0) + 1;
            
            cr = CApp.database.rawQuery(queryLastInTable, null);
            
            // If the query returns a row, its first column plus one replaces the stored count:
            // with 5 stored and 9 highest the result is 10, and with 12 stored it is also 10; an
            // empty table gives stored plus one.
            if (cr.moveToFirst()) {
                int fromTable = cr.getInt(0) + 1;
                
                if (nextId != fromTable)
                    nextId = fromTable;
            }
            
            SharedPreferences.Editor edt = IdNumbering.getNumberingPrefs().edit();
            edt.putInt(number, nextId);
            edt.commit();
            
            return nextId;
            
        } finally {
            if (cr != null)
                cr.close();
        }
    }
}
