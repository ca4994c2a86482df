/*
 * Turns a long press on a row into a drag. The long-click listener calls startDrag, which asks the
 * DragViewBuilder for a float view, sizes it to the row and adds it to the view overlay. While
 * floatView is non-null, onTouchEvent takes every event. Moves shift the float view by the
 * finger's vertical travel, and inside the top or bottom eighth they start an EdgeScrollAnimation.
 * Up or cancel calls drop, which stops scrolling, removes and releases the float view and then
 * notifies the listener.
 */
package pl.ma.android.componentslib.dragdroplist;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import unnamed.DragImageBuilder;
import unnamed.DragScrollAnimation;
import unnamed.DragViewBuilder;

/**
 * A list view whose items are dragged and dropped: a long press on an item starts the drag, its
 * float view follows the finger, and the release reports the positions to an {@link OnDropListener}.
 * While the finger is near the top or bottom edge the list scrolls.
 */
public class DragDropListView extends ListView {
    
    /**
     * Told of a drop: the dragged item's position and the position it was dropped at.
     */
    public interface OnDropListener {
        /**
         * Both positions exclude header views, and to equals from when the finger is released
         * outside every row.
         */
        void onDrop(int from, int to);
    }
    
    private static final int SCROLL_DURATION = 300;
    
    private DragViewBuilder dragViewBuilder = new DragImageBuilder(this);
    private OnDropListener dropListener;
    
    private View floatView;
    private int dragPosition;
    /**
     * The row's top in list coordinates when the drag began; the float view's top is this plus the
     * finger's vertical travel.
     */
    private int floatTop;
    /**
     * Set on every ACTION_DOWN outside a drag, so a drag measures its travel from where the finger
     * first went down.
     */
    private final Point startPoint = new Point();
    private final Point currentPoint = new Point();
    
    /**
     * At most one runs at a time, and it is null again after onFinish or drop.
     */
    private EdgeScrollAnimation scrollAnimation;
    
    public DragDropListView(Context context) {
        this(context, null);
    }
    
    public DragDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows are subtracted, so with one header the first adapter row arrives as
                // 0. A false result, when no float view is built, leaves the long click
                // unconsumed.
                return startDrag(position - getHeaderViewsCount(), view);
            }
        });
    }
    
    public void setDragViewBuilder(DragViewBuilder builder) {
        dragViewBuilder = builder;
    }
    
    public void setOnDropListener(OnDropListener listener) {
        dropListener = listener;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int)ev.getX();
        int y = (int)ev.getY();
        
        // Without a drag the event goes to ListView, so normal scrolling and long-press detection
        // keep working.
        if (floatView == null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
                startPoint.set(x, y);
            
            return super.onTouchEvent(ev);
        }
        
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                currentPoint.set(x, y);
                layoutFloatView();
                dragViewBuilder.onMove(floatView, startPoint, currentPoint);
                
                // The edge band is an eighth of the height: for an 800-pixel list, y below 100
                // scrolls up and y above 700 scrolls down.
                int edge = getHeight() / 8;
                int direction = (y < edge) ? -1 : (y > getHeight() - edge) ? 1 : 0;
                
                // A new scroll starts only after the previous one has finished, and each covers
                // one float-view height; leaving the edge does not stop a running one.
                if (direction != 0 && scrollAnimation == null) {
                    scrollAnimation = new EdgeScrollAnimation(direction * floatView.getHeight());
                    scrollAnimation.start();
                }
                break;
                
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release outside every row drops the item back at its own position.
                int to = pointToPosition(x, y);
                drop((to == INVALID_POSITION) ? dragPosition : to - getHeaderViewsCount());
                break;
        }
        
        return true;
    }
    
    private boolean startDrag(int position, View item) {
        floatView = dragViewBuilder.createFloatView(position);
        
        if (floatView == null)
            return false;
        
        dragPosition = position;
        floatTop = item.getTop();
        // Resetting the current point to the down point places the float view exactly over the
        // row, instead of offset by an earlier drag.
        currentPoint.set(startPoint.x, startPoint.y);
        
        // The overlay draws its views but does not measure or lay them out, so the size is fixed
        // here and layoutFloatView sets the position.
        floatView.measure(MeasureSpec.makeMeasureSpec(item.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(item.getHeight(), MeasureSpec.EXACTLY));
        getOverlay().add(floatView);
        layoutFloatView();
        return true;
    }
    
    private void layoutFloatView() {
        // Only vertical travel counts: floatTop 200, down at y 230 and the finger at 310 give a
        // top of 280.
        int top = floatTop + currentPoint.y - startPoint.y;
        floatView.layout(0, top, floatView.getMeasuredWidth(), top + floatView.getMeasuredHeight());
    }
    
    /**
     * Scrolling stops and floatView is cleared before the listener runs, so the listener may
     * change the adapter and later touches reach ListView again.
     */
    private void drop(int to) {
        if (scrollAnimation != null) {
            scrollAnimation.stop();
            scrollAnimation = null;
        }
        
        getOverlay().remove(floatView);
        dragViewBuilder.destroyFloatView(floatView);
        floatView = null;
        
        if (dropListener != null)
            dropListener.onDrop(dragPosition, to);
    }
    
    /**
     * Scrolls the list by a distance along the animation's interpolated curve.
     */
    private class EdgeScrollAnimation extends DragScrollAnimation {
        
        private final int distance;
        private int scrolled;
        
        EdgeScrollAnimation(int distance) {
            super(DragDropListView.this, 0.25f, SCROLL_DURATION);
            this.distance = distance;
        }
        
        @Override
        public void prepare() {
            scrolled = 0;
        }
        
        @Override
        public void onMove(float time, float param) {
            // Scrolling by the difference from what is already scrolled keeps the total at
            // round(param * distance) without accumulating rounding. With distance 60, param 0.5
            // scrolls 30 and param 1 scrolls another 30.
            int target = Math.round(param * distance);
            scrollListBy(target - scrolled);
            scrolled = target;
        }
        
        @Override
        public void onFinish() {
            // Clearing the outer field lets a later move inside the edge band start the next
            // scroll.
            scrollAnimation = null;
        }
    }
}
