/*
 * Fills each row of the main list from a cursor whose columns 1 to 5 are read as name, creation
 * date, nullable execution date, item count and done count. A finished list gets a visible mark
 * and a struck-through name, and the counts yield a percentage and one of three status icons.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pl.ma.android.mylists.FrmMainList;
import pl.ma.android.mylists.R;

public class MainListAdapter extends CursorAdapter {
    
    final FrmMainList activity;
    
    public MainListAdapter(FrmMainList frmMainList, Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        
        activity = frmMainList;
    }
    
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View mainView = null;
        
        try {
            LayoutInflater inflater = activity.getLayoutInflater();
            // On failure the error is reported and null is returned.
            mainView = inflater.inflate(R.layout.mainlist_item, null);
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
        }
        
        return mainView;
    }
    
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        try {
            TextView ListName = (TextView) view.findViewById(R.id.ListName);
            ListName.setText(cursor.getString(1));
            TextView CreationDate = (TextView) view.findViewById(R.id.CreationDate);
            CreationDate.setText(DateUtils.formatDateString(cursor.getString(2)));
            
            View executionMark = view.findViewById(R.id.ExecutionMark);
            TextView executionDate = (TextView) view.findViewById(R.id.ExecutionDate);
            
            // Views are recycled, so each branch sets the mark, the strike flag and the date text;
            // the flag is added or removed with bit masks so other paint flags stay.
            if (!cursor.isNull(3)) {
                executionDate.setText(DateUtils.formatDateString(cursor.getString(3)));
                executionMark.setVisibility(View.VISIBLE);
                ListName.setPaintFlags(ListName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                executionMark.setVisibility(View.GONE);
                ListName.setPaintFlags(ListName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                executionDate.setText("");
            }
            
            TextView ItemsCount = (TextView) view.findViewById(R.id.ItemsCount);
            int nItems = cursor.getInt(4);
            ItemsCount.setText(String.valueOf(nItems));
            
            TextView ItemsDone = (TextView) view.findViewById(R.id.ItemsDone);
            int nItemsDone = cursor.getInt(5);
            ItemsDone.setText(String.valueOf(nItemsDone));
            
            TextView ItemsProgress = (TextView) view.findViewById(R.id.ItemsProgress);
            // For example 3 of 4 done gives 75, and 2 of 3 gives 66.67, shown rounded as 67; with
            // no items 0/0 is NaN, which rounds to 0.
            float itemsProgress = (float) nItemsDone / (float) nItems * 100;
            ItemsProgress.setText(String.valueOf(Math.round(itemsProgress)));
            
            ImageView statusIcon = (ImageView) view.findViewById(R.id.StatusIcon);
            
            // icon_status_four only when every item is done, icon_status_half_one for any share
            // strictly between 0 and 100, icon_status_zero otherwise, including lists with no
            // items, since NaN fails every comparison.
            if (nItems > 0 && itemsProgress == 100f)
                statusIcon.setImageResource(R.drawable.icon_status_four);
            else if (nItems > 0 && itemsProgress > 0 && itemsProgress < 100f)
                statusIcon.setImageResource(R.drawable.icon_status_half_one);
            else
                statusIcon.setImageResource(R.drawable.icon_status_zero);
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
        }
    }
}
