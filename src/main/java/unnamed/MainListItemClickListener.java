/*
 * Opens the list-items screen for the tapped list with a slide-in animation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import pl.ma.android.mylists.FrmListItems;
import pl.ma.android.mylists.FrmMainList;
import pl.ma.android.mylists.R;

public class MainListItemClickListener implements AdapterView.OnItemClickListener {
    
    final FrmMainList activity;
    
    public MainListItemClickListener(FrmMainList frmMainList) {
        activity = frmMainList;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            
            Intent intent = new Intent(activity, FrmListItems.class);
            // The adapter row id is narrowed to int and passed as the ListId extra.
            intent.putExtra("ListId", (int) id);
            
            // Request code 1 comes back with the result in onActivityResult, so the main screen
            // can tell this screen's result apart.
            activity.startActivityForResult(intent, 1);
            // Must follow startActivityForResult, since it sets the transition for that start.
            activity.overridePendingTransition(R.anim.slide_in_top, R.anim.empty);
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
        }
    }
}
