/*
 * Deletes the list selected on the main screen together with its items in one transaction, then
 * reloads the lists.
 */
package unnamed;

import android.content.DialogInterface;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.FrmMainList;

public class DeleteListConfirmListener implements DialogInterface.OnClickListener {
    
    final FrmMainList activity;
    
    public DeleteListConfirmListener(FrmMainList context) {
        activity = context;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            CApp.database.beginTransaction();
            
            // Items go before their list; an exception before setTransactionSuccessful lets
            // endTransaction in finally roll both deletes back.
            CApp.database
                    .execSQL("DELETE FROM ListItems WHERE IdList=" + FrmMainList.getSelectedListId(activity));
            CApp.database.execSQL("DELETE FROM Lists WHERE Id=" + FrmMainList.getSelectedListId(activity));
            
            CApp.database.setTransactionSuccessful();
            
            // Runs before endTransaction, so a failure here is reported but the deletes still
            // commit.
            FrmMainList.reloadLists(activity);
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
            
        } finally {
            CApp.database.endTransaction();
        }
    }
}
