/*
 * Handles the import dialog's negative button: it calls FrmDb.getDbResult with argument 1, shows
 * any collected messages, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import pl.ma.android.mylists.database.FrmDb;

public class ImportNegativeListener implements DialogInterface.OnClickListener {
    
    final FrmDb db;
    
    public ImportNegativeListener(FrmDb frmDb) {
        db = frmDb;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            MessageDialog mDialog = FrmDb.getDbResult(db, 1);
            
            if (mDialog != null && !mDialog.isEmpty())
                mDialog.show(db);
            
            // Skipped if anything above throws, leaving the dialog open.
            dialog.dismiss();
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, db);
        }
    }
}
