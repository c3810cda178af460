/*
 * Works out which full-height page of the swipe activity's vertical RecyclerView is showing and
 * reacts once per change of that page. It records the new index and counts the change. When the
 * index reaches lastIndex and the network is up, it requests the next page of videos. It then
 * either tries an interstitial or restarts the current video. All this state lives in activity
 * fields that other listeners also change.
 */
package app.videostatus.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

public class SwipeScrollListener extends RecyclerView.OnScrollListener {
    public final PPVE_SwipeVideoActivity activity;

    public SwipeScrollListener(PPVE_SwipeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Integer division treats each item as one view height tall: offset 2500 with height 1000
        // gives page 2, so a partial scroll keeps the old index.
        int index = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();

        // Scroll callbacks within one page repeat the same index, so the work below runs once per
        // page change.
        if (index != activity.currentIndex) {
            activity.currentIndex = index;
            activity.pageChangeCount++;

            // isLoading blocks duplicate page requests while one is out; the success and error
            // listeners clear it.
            if (!activity.isLoading) {
                if (activity.currentIndex == activity.lastIndex) {
                    if (!PPVE_SwipeVideoActivity.checkNetwork(activity)) {
                        Toast.makeText(activity, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.isLoading = true;
                        PPVE_SwipeVideoActivity.requestPage(activity, PPVE_SwipeVideoActivity.getPageNumber(activity) + 1);
                    }
                }
            }

            // every fourth page change shows an interstitial, alternating between the ad networks
            if (activity.pageChangeCount % 4 == 0) {
                // Even loadCount checks b() on the first AdMob interstitial, then the second,
                // calling c() on the first that returns true; odd loadCount checks the Facebook
                // ad's isAdLoaded() before the second AdMob one. Example: change 4 with loadCount
                // 0 takes this branch, and change 8 with loadCount 1 takes the other.
                if (activity.loadCount % 2 == 0) {
                    if (PPVE_SwipeVideoActivity.getFirstAdMobInterstitial(activity).b()) {
                        PPVE_SwipeVideoActivity.getFirstAdMobInterstitial(activity).c();
                    } else if (PPVE_SwipeVideoActivity.getSecondAdMobInterstitial(activity).b()) {
                        PPVE_SwipeVideoActivity.getSecondAdMobInterstitial(activity).c();
                    } else {
                        PPVE_SwipeVideoActivity.restartCurrentVideo(activity);
                    }
                } else {
                    if (PPVE_SwipeVideoActivity.getFacebookInterstitialAd(activity).isAdLoaded()) {
                        PPVE_SwipeVideoActivity.getFacebookInterstitialAd(activity).show();
                    } else if (PPVE_SwipeVideoActivity.getSecondAdMobInterstitial(activity).b()) {
                        PPVE_SwipeVideoActivity.getSecondAdMobInterstitial(activity).c();
                    } else {
                        PPVE_SwipeVideoActivity.restartCurrentVideo(activity);
                    }
                }
                // loadCount grows on every fourth change even when nothing was shown, so the two
                // branches alternate per attempt.
                activity.loadCount++;
            } else {
                // On the three other changes out of four, the current video restarts directly.
                PPVE_SwipeVideoActivity.restartCurrentVideo(activity);
            }
        }
    }
}
