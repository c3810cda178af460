/*
 * Keeps the main activity's two tab labels in step with the ViewPager. When a page is selected,
 * the matching label gets the selected colour and the other label the deselected one. Scroll
 * progress and scroll-state changes are ignored.
 */
package app.videostatus.listeners;

import androidx.viewpager.widget.ViewPager;

import com.evderia.video.status.king.R;
import com.evderia.videostatusking.ui.PPVE_MainActivity;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PPVE_MainActivity activity;

    public MainPageChangeListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Only pages 0 and 1 are handled; any other position leaves both label colours as they
        // were.
        if (position == 0) {
            activity.recentTab.setTextColor(activity.getResources().getColor(R.color.tab_home_selected));
            activity.popularTab.setTextColor(activity.getResources().getColor(R.color.tab_home_de_selected));
        } else if (position == 1) {
            activity.recentTab.setTextColor(activity.getResources().getColor(R.color.tab_home_de_selected));
            activity.popularTab.setTextColor(activity.getResources().getColor(R.color.tab_home_selected));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
