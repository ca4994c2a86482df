/*
 * Fills each row of the list-items screen from a cursor whose columns are read as id, name,
 * creation date and a nullable execution date. Each checkbox gets an ExecutionCheckListener and
 * carries its item id as tag, so clicks update that row's record.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.TextView;

import pl.ma.android.mylists.FrmListItems;
import pl.ma.android.mylists.R;

public class ListItemsAdapter extends CursorAdapter {
    
    final FrmListItems activity;
    
    public ListItemsAdapter(FrmListItems frmListItems, Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        
        activity = frmListItems;
    }
    
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = null;
        
        try {
            // On failure the error is reported and null is returned to the adapter.
            view = activity.getLayoutInflater().inflate(R.layout.listitems_item, null);
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
        }
        
        return view;
    }
    
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        try {
            ((TextView)view.findViewById(R.id.ListName)).setText(cursor.getString(1));
            ((TextView)view.findViewById(R.id.CreationDate)).setText(DateUtils.formatDateString(cursor
                    .getString(2)));
            
            TextView executionDate = (TextView)view.findViewById(R.id.ExecutionDate);
            
            CheckBox checkExecution = (CheckBox)view.findViewById(R.id.ItemCheck);
            
            // Recycled rows keep old state, so both branches set the date text and the check mark;
            // setChecked does not fire the click listener.
            if (!cursor.isNull(3)) {
                executionDate.setText(DateUtils.formatDisplayDate(cursor.getString(3)));
                checkExecution.setChecked(true);
            } else {
                executionDate.setText("");
                checkExecution.setChecked(false);
            }
            
            // A new listener per bind ties the checkbox to this row's date view.
            checkExecution.setOnClickListener(new ExecutionCheckListener(ListItemsAdapter.this, executionDate));
            
            // Read back as an Integer by the listener.
            checkExecution.setTag(cursor.getInt(0));
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
        }
    }
}
