/*
 * Supplies the two fragments of the main pager and builds a new fragment whenever the pager asks
 * for a page.
 */
package app.video.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The main screen's two pages: recent, then popular.
 */
public class VideoPagerAdapter extends FragmentPagerAdapter {

    public VideoPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the popular page; with getCount fixed at 2, only
        // position 1 reaches that branch.
        return position == 0 ? new RecentFragment() : new PopularFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
