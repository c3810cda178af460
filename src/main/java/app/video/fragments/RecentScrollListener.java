/*
 * Loads the next page of the recent grid when a drag reaches its end. onScrollStateChanged marks
 * the start of a drag, and onScrolled stores the layout counts on the fragment. Once the last item
 * shows during a drag, onScrolled clears the mark, then either warns about the network or requests
 * page + 1.
 */
package app.video.fragments;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecentScrollListener extends RecyclerView.OnScrollListener {
    public final RecentFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public RecentScrollListener(RecentFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        //If scroll state is touch scroll then set userScrolling variable to
        // true
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.userScrolling = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.visibleItemCount = layoutManager.getChildCount();
        fragment.totalItemCount = layoutManager.getItemCount();
        // The cast needs the GridLayoutManager the fragment passes in; any other manager would
        // throw here.
        fragment.firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        // Example: with 50 items, the first visible at 40 and 10 laid out, 40 + 10 = 50, so the
        // end is reached.
        if (fragment.userScrolling && (fragment.firstVisiblePosition + fragment.visibleItemCount == fragment.totalItemCount)) {
            // Cleared before fetching, so one drag asks for at most one page.
            fragment.userScrolling = false;
            if (!RecentFragment.isNetworkAvailable(fragment)) {
                Toast.makeText(fragment.getActivity(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            } else {
                RecentFragment.fetchPage(fragment, fragment.page + 1);
            }
        }
    }
}
