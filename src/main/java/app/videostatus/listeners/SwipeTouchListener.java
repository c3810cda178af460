/*
 * Sends every touch on its view to a GestureDetector built from the swipe activity's context and a
 * SwipeGestureListener pointing back here, through which that listener reads the activity and
 * controller. onTouch returns true for every event, so the view consumes the whole touch stream.
 */
package app.videostatus.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

import d.d.b.a.I;

public class SwipeTouchListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public final PPVE_SwipeVideoActivity activity;
    public final I controller;

    public SwipeTouchListener(PPVE_SwipeVideoActivity videoPlayerActivity, I controller) {
        activity = videoPlayerActivity;
        this.controller = controller;
        gestureDetector = new GestureDetector(activity.context, new SwipeGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
