/*
 * Handles item clicks on the list-items screen's list by doing nothing, so tapping a row has no
 * effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import pl.ma.android.mylists.FrmListItems;

public class FrmListItemsClickListener implements AdapterView.OnItemClickListener {
    
    final FrmListItems activity;
    
    public FrmListItemsClickListener(FrmListItems context) {
        activity = context;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    }
}
