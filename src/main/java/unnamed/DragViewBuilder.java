package unnamed;

import android.graphics.Point;
import android.view.View;

/**
 * Makes the float view that follows the finger while a {@link DragDropListView} item is dragged.
 */
public interface DragViewBuilder {
    
    /**
     * Creates the float view for the item at this position, or null when it has none.
     */
    View createFloatView(int position);
    
    /**
     * Called on each move of the finger during the drag.
     */
    void onMove(View floatView, Point startPoint, Point currentPoint);
    
    /**
     * Releases the float view once the item is dropped.
     */
    void destroyFloatView(View floatView);
}
