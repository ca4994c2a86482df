/*
 * Inflates the resource given as the layout for each cell, reusing convertView, and fills the icon
 * and text from the AboutGridItem; id 8 always shows the text Like. The +1 button is set visible
 * or gone on every call, because a recycled cell may still show another item's state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;

import java.util.List;

import pl.ma.android.universalabout.FragAbout;
import pl.ma.android.universalabout.R;

/**
 * Shows each AboutGridItem as its icon and text; item 7 is the +1 button and item 8 the like
 * button.
 */
public class AboutGridAdapter extends ArrayAdapter<AboutGridItem> {
    
    /**
     * Kept for its arguments, which hold the +1 URL.
     */
    final FragAbout fragment;
    private final int layoutId;
    
    public AboutGridAdapter(FragAbout fragment, Context context, int resource, int textViewResourceId,
            List<AboutGridItem> items) {
        super(context, resource, textViewResourceId, items);
        
        this.fragment = fragment;
        layoutId = resource;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        
        if (view == null)
            view = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        
        AboutGridItem item = getItem(position);
        
        ((ImageView)view.findViewById(R.id.imgItem)).setImageResource(item.icon);
        ((TextView)view.findViewById(R.id.txtItem)).setText(item.id == 8 ? "Like" : item.text);
        
        PlusOneButton plusButton = (PlusOneButton)view.findViewById(R.id.btnPlus);
        plusButton.setVisibility(item.id == 7 ? View.VISIBLE : View.GONE);
        
        // Only the +1 cell initializes the button, with the GooglePlusBtnUrl argument and request
        // code 1.
        if (item.id == 7)
            plusButton.initialize(fragment.getArguments().getString("GooglePlusBtnUrl"), 1);
        
        return view;
    }
}
