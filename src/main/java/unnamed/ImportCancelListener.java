/*
 * Closes the import dialog when its cancel button is pressed, with no other action.
 */
package unnamed;

import android.content.DialogInterface;

import pl.ma.android.mylists.database.FrmDb;

public class ImportCancelListener implements DialogInterface.OnClickListener {
    
    final FrmDb db;
    
    public ImportCancelListener(FrmDb frmDb) {
        super();
        db = frmDb;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
