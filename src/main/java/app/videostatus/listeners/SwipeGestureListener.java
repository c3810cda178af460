/*
 * Gesture callbacks for the swipe screen, reached through the owning touch listener's activity and
 * controller. A single tap passes the negation of controller.y() to the activity's player.b, so
 * y() returning false gives b(true). Double taps and long presses keep the default handling.
 */
package app.videostatus.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeTouchListener owner;

    public SwipeGestureListener(SwipeTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        super.onSingleTapUp(e);
        if (!owner.controller.y()) {
            owner.activity.player.b(true);
        } else {
            owner.activity.player.b(false);
        }
        // Returning true marks the tap handled whichever branch ran.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        super.onFling(e1, e2, velocityX, velocityY);
        // Every fling is reported consumed.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }
}
