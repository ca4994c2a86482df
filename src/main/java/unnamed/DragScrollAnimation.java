package unnamed;

import android.os.SystemClock;

import pl.ma.android.componentslib.dragdroplist.DragDropListView;

/**
 * A utility class that provides a kinematic interpolation used by
 * {@link DragDropListView}'s animation effects. This class provides default
 * smooth linear interpolation with sharp edges, but it can be subclassed to
 * provide any other kind of interpolation; the interpolation function must be
 * in area [0; 1] for params in [0; 1] area.
 */
public class DragScrollAnimation implements Runnable {
    
    // time function constants
    private float accelFraction;
    private float accelCoef;
    private float midOffset;
    private float midSlope;
    
    private float peakVelocity;
    
    // start time
    protected long startTime;
    
    // stop flag
    private boolean stopped;
    
    // animation time in milliseconds
    private float duration;
    
    // the listview to animate
    final DragDropListView listView;
    
    /**
     * Constructor.
     * 
     * @param listView
     *            target {@link DragDropListView}.
     * @param accelFraction
     *            acceleration/deceleration fraction.
     * @param duration
     *            animation duration.
     */
    public DragScrollAnimation(DragDropListView listView, float accelFraction, int duration) {
        this.listView = listView;
        this.accelFraction = accelFraction;
        this.duration = duration;
        
        // The curve is a parabola up to accelFraction, then a straight line, then a mirrored
        // parabola. These constants make the pieces meet with equal value and slope. With
        // accelFraction 0.25, peakVelocity is 2.667, midOffset -0.167 and midSlope 1.333, so the
        // pieces meet at 0.167 at time 0.25 and at 0.833 at time 0.75.
        peakVelocity = 1 / (2 * this.accelFraction * (1 - this.accelFraction));
        accelCoef = peakVelocity;
        // accelFraction must lie in (0; 0.5]. A value of 0 makes peakVelocity infinite, and above
        // 0.5 the straight segment is never reached.
        midOffset = this.accelFraction / ((this.accelFraction - 1) * 2);
        midSlope = 1 / (1 - this.accelFraction);
    }
    
    /**
     * Temporal interpolation function.
     * 
     * @param time
     *            Input time in [0; 1] range.
     * @return Interpolated param in [0; 1] range.
     */
    public float interpolate(float time) {
        // Each branch covers one segment; the result is 0 at time 0 and 1 at time 1.
        if (time < accelFraction)
            return accelCoef * time * time;
        else if (time < (1 - accelFraction))
            return midOffset + midSlope * time;
        else
            return 1 - peakVelocity * (time - 1) * (time - 1);
    }
    
    /**
     * Starts animation.
     */
    public void start() {
        // remember start time
        startTime = SystemClock.uptimeMillis();
        // Reset here so that a stopped instance can be started again.
        stopped = false;
        
        // prepare runs before the first frame is posted, so subclass setup is done before any
        // onMove.
        prepare();
        // A frame still queued from an earlier run is dropped, so only one frame loop runs.
        listView.removeCallbacks(this);
        listView.post(this);
    }
    
    /**
     * Stops current animation.
     */
    public void stop() {
        // Takes effect on the next posted frame; onFinish is not called for a stopped animation.
        stopped = true;
    }
    
    /**
     * Should be overridden in subclasses to implement additional tasks that
     * should be done before an animation starts.
     */
    public void prepare() {
        
    }
    
    /**
     * Should be overridden in subclasses to implement an actual action in
     * response to the animation.
     * 
     * @param time
     *            unmodified input time in [0; 1] interval.
     * @param param
     *            time modified by {@link #interpolate(float)} method in [0; 1]
     *            interval.
     */
    public void onMove(float time, float param) {
        
    }
    
    /**
     * Should be overridden in subclasses to implement additional tasks that
     * should be done when an animation finishes.
     */
    public void onFinish() {
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    public void run() {
        // A stopped run does not repost itself, which ends the frame loop.
        if (!stopped) {
            // check what's the time now
            float time = (SystemClock.uptimeMillis() - startTime) / (float)duration;
            
            // Frames rarely land exactly at the end, so any overrun becomes a final onMove(1, 1)
            // followed by onFinish, and nothing is reposted.
            if (time >= 1f) {
                // the animation is over
                onMove(1, 1);
                onFinish();
                return;
            }
            
            // interpolate the parameter according to the time
            float param = interpolate(time);
            // callback our subclasses to to their stuff
            onMove(time, param);
            // post another update event to UI its thread message queue
            listView.post(this);
        }
    }
}
