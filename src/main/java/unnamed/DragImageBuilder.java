package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * A class for providing a drag image for {@link DragDropListView} items. This
 * class implements {@link DragViewBuilder} interface to provide a simple builder
 * using `bitmap` snapshot of an assumed list view element.
 */
public class DragImageBuilder implements DragViewBuilder {
    
    // underlying list view object
    private ListView listView;
    
    // the bitmap used internally
    private Bitmap cachedBitmap;
    
    // the image view returned to callers
    private ImageView floatImage;
    
    // backgroud color used by image view
    private int backgroundColor = Color.BLACK;
    
    /**
     * Constructor.
     * 
     * @param listView
     *            the list view object.
     */
    public DragImageBuilder(ListView listView) {
        this.listView = listView;
    }
    
    /**
     * Sets image view background color.
     * 
     * @param color
     *            RGB color.
     */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }
    
    /**
     * Child indexes count only visible rows, headers included. With one header, position 5 and
     * first visible position 3, the child index is 1 + 5 - 3 = 3. Returns null when the row is off
     * screen.
     */
    @Override
    public View createFloatView(int position) {
        // get the view at the dragged position
        View view = listView.getChildAt(listView.getHeaderViewsCount() + position - listView.getFirstVisiblePosition());
        
        // Pressed state is cleared so the highlight is not captured. The cache is copied because
        // disabling it drops it.
        if (view == null)
            return null;
        
        // set the view's state
        view.setPressed(false);
        
        // set the drawing cache enabled for the view
        view.setDrawingCacheEnabled(true);
        
        // create a copy of a drawing cache
        cachedBitmap = Bitmap.createBitmap(view.getDrawingCache());
        
        // unset the drawing cache
        view.setDrawingCacheEnabled(false);
        
        // create the image view if needed
        if (floatImage == null)
            floatImage = new ImageView(listView.getContext());
        
        // fill the image view with cached bitmap and supply it with the
        // background color
        floatImage.setBackgroundColor(backgroundColor);
        floatImage.setPadding(0, 0, 0, 0);
        floatImage.setImageBitmap(cachedBitmap);
        // The float view takes the dragged row's exact size.
        floatImage.setLayoutParams(new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
        
        // The same ImageView is reused for every drag.
        return floatImage;
    }
    
    @Override
    public void onMove(View floatView, Point startPoint, Point currentPoint) {
        
    }
    
    @Override
    public void destroyFloatView(View floatView) {
        // just release image view's drawable resources and recycle a bitmap
        // used
        ImageView floatImage = (ImageView)floatView;
        // The drawable is cleared before recycling so the view never draws a recycled bitmap. This
        // needs a prior createFloatView, otherwise cachedBitmap is null.
        floatImage.setImageDrawable(null);
        cachedBitmap.recycle();
        cachedBitmap = null;
    }
}
