package app.videostatus.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures for the video view; single taps toggle playback through the owner's player.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeTouchListener owner;

    public SwipeGestureListener(SwipeTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        super.onSingleTapUp(e);
        // Passes true when the controller reports y() false, false otherwise, so each tap flips
        // the state.
        if (!owner.controller.y()) {
            owner.activity.player.b(true);
        } else {
            owner.activity.player.b(false);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        super.onFling(e1, e2, velocityX, velocityY);
        float diff = Math.abs(e1.getX() - e2.getX());
        // Flings with less than 100 pixels of horizontal travel are ignored; all flings are
        // reported consumed.
        if (diff > 100.0F) {
            // the computed orientation is not used
            int orientation;

            if (diff < 1000.0F) {
                orientation = -1;
            } else if (diff == 1000.0F) {
                orientation = 0;
            } else {
                orientation = 1;
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }
}
