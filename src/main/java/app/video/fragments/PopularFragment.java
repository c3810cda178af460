package app.video.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.PopularVideoAdapter;

import com.evderia.video.status.king.R;
import com.evderia.videostatusking.ui.PPVE_MainActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;

/**
 * Paged grid of popular videos, loaded one page at a time as the user scrolls.
 */
public class PopularFragment extends Fragment {
    public PopularLoadMoreCallback loadMoreCallback;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Static so the response listener can refresh it; each new view replaces it.
     */
    public static PopularVideoAdapter adapter;
    /**
     * Index of the last loaded page, starting at 1 since the main screen loaded page 1 before the
     * grid; the next request uses page plus one, and it only grows after a parse succeeds.
     */
    public int page = 1;
    /**
     * Set by a touch scroll and cleared when a load starts; it keeps one load per drag.
     */
    public Boolean userScrolling = false;
    public int totalItemCount, visibleItemCount, firstVisiblePosition;
    public PopularFragment() {}

    public static void fetchPage(PopularFragment fragment, int nextPage) {
        fragment.requestPage(nextPage);
    }

    public static boolean isNetworkAvailable(PopularFragment fragment) {
        return fragment.hasNetwork();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The callback is dropped at this lifecycle step so it is not reached afterwards.
        loadMoreCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popular, container, false);
        progressBar = view.findViewById(R.id.progress);
        recyclerView = view.findViewById(R.id.rv_popular);
        // The adapter wraps the shared list, so items loaded earlier show right away.
        adapter = new PopularVideoAdapter(getActivity(), PPVE_MainActivity.downloadedVideos);
        // Two columns; the scroll listener casts its manager to GridLayoutManager, so this type
        // must stay.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PopularScrollListener(this, layoutManager));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The swipe player adds its pages to the shared list; a partly filled last page counts.
        adapter.notifyDataSetChanged();
        page = (PPVE_MainActivity.downloadedVideos.size() + 24) / 25;
    }

    public final void requestPage(int currentPage) {
        // The URL is base, page number, then the popular suffix, with no separator added here.
        String url = PPVE_MainActivity.apiBaseUrl + currentPage + PPVE_MainActivity.downloadsApiSuffix;

        // Shown before the request and hidden when its reply or failure arrives.
        progressBar.setVisibility(View.VISIBLE);
        // A GET with no body that expects a JSON array.
        Volley.newRequestQueue(getActivity()).add(new JsonArrayRequest(Request.Method.GET, url, (JSONArray) null, new PopularResponseListener(this), new PopularErrorListener(this)));
    }

    public final boolean hasNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when there is an active network that reports itself connected.
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
    }

    public interface PopularLoadMoreCallback {
    }
}
