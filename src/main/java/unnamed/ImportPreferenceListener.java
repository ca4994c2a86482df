/*
 * Opens one of the import dialogs of FrmDb when the list_import_db preference changes.
 */
package unnamed;

import android.preference.Preference;

import pl.ma.android.mylists.database.FrmDb;

public class ImportPreferenceListener implements Preference.OnPreferenceChangeListener {
    
    final FrmDb db;
    
    public ImportPreferenceListener(FrmDb frmDb) {
        db = frmDb;
    }
    
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        
        try {
            if (key.equals("list_import_db")) {
                
                // A non-numeric value throws NumberFormatException, which the catch reports; value
                // 1 opens dialog 1, value 2 opens dialog 0, others open none.
                Integer selection = new Integer(newValue.toString());
                
                if (selection == 1)
                    db.showDialog(1);
                else if (selection == 2)
                    db.showDialog(0);
                
            }
        } catch (Exception ex) {
            ErrorHandler.handle(ex, db);
        }
        
        // Returning true lets the preference store the new value even when handling failed.
        return true;
    }
}
