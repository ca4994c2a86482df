/*
 * Records or clears the done date of a list item when its checkbox is clicked, then refreshes the
 * items screen and sets its result code to 2.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Calendar;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.FrmListItems;

class ExecutionCheckListener implements View.OnClickListener {
    
    final ListItemsAdapter adapter;
    private final TextView dateView;
    
    ExecutionCheckListener(ListItemsAdapter listItemsAdapter, TextView date) {
        adapter = listItemsAdapter;
        dateView = date;
    }
    
    @Override
    public void onClick(View v) {
        try {
            CheckBox checkExecution = (CheckBox)v;
            // The tag holds the item id that ListItemsAdapter.bindView stored on the checkbox.
            int itemId = (Integer)checkExecution.getTag();
            
            // The checkbox has already toggled when the click arrives, so checked means the item
            // has just been marked done.
            if (checkExecution.isChecked()) {
                String nowDate = DateUtils.formatDate(Calendar.getInstance());
                
                CApp.database.execSQL("UPDATE ListItems Set ExecutionDate='" + nowDate + "' WHERE Id=" + itemId);
                
                // Shows the same string that was stored, until the reload rebinds the row.
                dateView.setText(nowDate);
            } else {
                CApp.database.execSQL("UPDATE ListItems Set ExecutionDate=NULL WHERE Id=" + itemId);
                
                dateView.setText("");
            }
            
            FrmListItems.reloadItems(adapter.activity);
            
            FrmListItems.setResultCode(adapter.activity, 2);
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, adapter.activity);
        }
    }
}
