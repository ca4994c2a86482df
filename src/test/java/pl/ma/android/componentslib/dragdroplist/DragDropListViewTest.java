/*
 * Robolectric tests that build a DragDropListView in an activity and drive it through
 * dispatchTouchEvent. The list is backed by an ArrayAdapter whose drop listener moves the item and
 * records each from and to. A long press is a down event followed by idling the main looper for a
 * second, so the long-click callback fires. The second test steps the scroll animation frame by
 * frame, advancing the clock by hand.
 */
package pl.ma.android.componentslib.dragdroplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.DragImageBuilder;
import unnamed.DragViewBuilder;

@RunWith(RobolectricTestRunner.class)
public class DragDropListViewTest {
    
    /**
     * The adapter works on this list directly, so assertions on it see every remove and insert.
     */
    private final ArrayList<String> items = new ArrayList<String>();
    /**
     * Holds flat from, to pairs in drop order.
     */
    private final ArrayList<Integer> drops = new ArrayList<Integer>();
    /**
     * The last float view built, kept so its drawable can be checked before and after the drop.
     */
    private ImageView floatImage;
    
    /** The README example in an activity, its float views watched. */
    private DragDropListView example(String... strings) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        
        items.addAll(Arrays.asList(strings));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items);
        final DragDropListView list = new DragDropListView(activity);
        list.setAdapter(adapter);
        list.setOnDropListener(new DragDropListView.OnDropListener() {
            @Override
            public void onDrop(int from, int to) {
                // Dragging from 1 to 3 in One to Five: removing Two leaves One, Three, Four, Five,
                // and inserting at 3 gives One, Three, Four, Two, Five.
                String item = adapter.getItem(from);
                adapter.remove(item);
                adapter.insert(item, to);
                drops.add(from);
                drops.add(to);
            }
        });
        activity.setContentView(list);
        
        final DragImageBuilder images = new DragImageBuilder(list);
        list.setDragViewBuilder(new DragViewBuilder() {
            public View createFloatView(int position) {
                return floatImage = (ImageView)images.createFloatView(position);
            }
            public void onMove(View floatView, Point startPoint, Point currentPoint) {
                images.onMove(floatView, startPoint, currentPoint);
            }
            public void destroyFloatView(View floatView) {
                images.destroyFloatView(floatView);
            }
        });
        // Idling lets the list lay out its rows, which rowCenter and getChildAt need.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
    
    private static void touch(DragDropListView list, int action, int y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }
    
    private static int rowCenter(DragDropListView list, int position) {
        // Child indices count from the first visible row.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return (row.getTop() + row.getBottom()) / 2;
    }
    
    private static void longPress(DragDropListView list, int position) {
        touch(list, MotionEvent.ACTION_DOWN, rowCenter(list, position));
        // A second of idle time runs the pending long-press check, which calls startDrag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    
    @Test
    public void dropMovesItemToNewPlace() {
        DragDropListView list = example("One", "Two", "Three", "Four", "Five");
        longPress(list, 1);
        assertNotNull(floatImage.getDrawable());
        
        touch(list, MotionEvent.ACTION_MOVE, rowCenter(list, 3));
        touch(list, MotionEvent.ACTION_UP, rowCenter(list, 3));
        
        assertEquals(Arrays.asList(1, 3), drops);
        // The drop must have passed the float view to destroyFloatView; this assertion expects
        // that call to clear the image.
        assertNull(floatImage.getDrawable());
        assertEquals(Arrays.asList("One", "Three", "Four", "Two", "Five"), items);
    }
    
    @Test
    public void dragHeldAtBottomEdgeScrollsOneRow() {
        String[] strings = new String[40];
        for (int i = 0; i < strings.length; i++)
            strings[i] = "Item " + i;
        DragDropListView list = example(strings);
        int rowHeight = list.getChildAt(0).getHeight();
        int rowTop = list.getChildAt(5).getTop();
        
        longPress(list, 1);
        // Two pixels above the bottom lies inside the bottom eighth, so one downward scroll of a
        // float-view height, here one row height, starts.
        touch(list, MotionEvent.ACTION_MOVE, list.getHeight() - 2);
        // Frames: the animation reposts itself at once, so the clock moves between its runs.
        for (int frame = 0; frame < 30; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        
        // After one full scroll, row 5 sits one row height higher; its child index is corrected by
        // the new first visible position.
        assertEquals(rowTop - rowHeight, list.getChildAt(5 - list.getFirstVisiblePosition()).getTop());
    }
}
