/*
 * Moves the main activity's ViewPager to its second page, index 1, on any click; the clicked view
 * is not used.
 */
package app.videostatus.listeners;

import android.view.View;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

public class SecondTabClickListener implements View.OnClickListener {
    public final PPVE_MainActivity activity;

    public SecondTabClickListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(1);
    }
}
