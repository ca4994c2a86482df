/*
 * Saves the trimmed name typed in an item dialog as a new or renamed list or list item, then
 * closes the dialog with result code 2. Work mode 1 creates a record and mode 2 loads and updates
 * one; isListMode chooses between ListRecord and ListItemRecord. All writes happen inside one
 * database transaction.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.DlgItem;
import pl.ma.android.mylists.R;

public class DlgItemSaveListener implements View.OnClickListener {
    
    final DlgItem dialog;
    
    public DlgItemSaveListener(DlgItem context) {
        dialog = context;
    }
    
    @Override
    public void onClick(View v) {
        try {
            // Opened before any check, so every early return ends in finally without
            // setTransactionSuccessful and writes nothing.
            CApp.database.beginTransaction();
            
            if (v.getId() != R.id.saveButton)
                return;
            
            String text = ((EditText)dialog.findViewById(R.id.itemName)).getText().toString().trim();
            
            // An empty or all-space name keeps the dialog open and moves focus back to the name
            // field.
            if (text.length() == 0) {
                Toast.makeText(dialog, R.string.EmptyName, Toast.LENGTH_SHORT).show();
                
                dialog.findViewById(R.id.itemName).requestFocus();
                
                return;
            }
            
            if (DlgItem.getWorkMode(dialog) == 1) {
                // define
                
                if (DlgItem.isListMode(dialog)) {
                    ListRecord newList = new ListRecord();
                    newList.name = text;
                    newList.creationDate = Calendar.getInstance();
                    newList.save();
                } else {
                    ListItemRecord newListItem = new ListItemRecord();
                    newListItem.name = text;
                    newListItem.idList = DlgItem.getListId(dialog);
                    newListItem.creationDate = Calendar.getInstance();
                    newListItem.save();
                }
                
            } else if (DlgItem.getWorkMode(dialog) == 2) {
                // edit
                
                if (DlgItem.isListMode(dialog)) {
                    // The constructor loads the row and throws DataException if it is gone, so
                    // only the name changes and the stored dates are kept.
                    ListRecord currentList = new ListRecord(DlgItem.getListId(dialog));
                    currentList.name = text;
                    currentList.save();
                } else {
                    ListItemRecord currentListItem = new ListItemRecord(DlgItem.getItemId(dialog));
                    currentListItem.idList = DlgItem.getListId(dialog);
                    currentListItem.name = text;
                    currentListItem.save();
                }
            }
            
            // A work mode other than 1 or 2 saves nothing but still reaches here and closes the
            // dialog.
            CApp.database.setTransactionSuccessful();
            
            dialog.setResult(2);
            dialog.finish();
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, dialog);
            
        } finally {
            CApp.database.endTransaction();
        }
    }
}
