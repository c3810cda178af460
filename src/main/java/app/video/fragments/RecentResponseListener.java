package app.video.fragments;

import android.util.Log;
import android.view.View;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

import app.model.VideoItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one JSON page from the recent endpoint into VideoItem entries.
 */
public class RecentResponseListener implements Response.Listener<JSONArray> {
    public final RecentFragment fragment;

    public RecentResponseListener(RecentFragment fragment) {
        this.fragment = fragment;
    }
    // Adds the received page of videos to the list and refreshes the adapter.
    @Override
    public void onResponse(JSONArray response) {
        try {
            Log.e("Lengthh", "" + response.length());
            for (int i = 0; i < response.length(); i++) {
                JSONObject o = response.getJSONObject(i);
                // A missing key throws JSONException, which abandons the rest of the page but
                // keeps items already added.
                String id = o.getString("id");
                String video = o.getString("video");
                String thumbs = o.getString("downloads");
                VideoItem item = new VideoItem();
                item.setTitle(id);
                item.setUrl(video);
                item.setThumbnail(thumbs);
                // Items go into the shared static list that backs the recent adapter.
                PPVE_MainActivity.createdVideos.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail", e.getMessage());
        }
        // A page that fails part way counts too, with the items before the bad one, so the next
        // load asks for the page after it rather than adding those items again.
        RecentFragment.adapter.notifyDataSetChanged();
        Log.e("all_video size", "" + PPVE_MainActivity.createdVideos.size());
        fragment.progressBar.setVisibility(View.GONE);
        ++fragment.page;
    }
}
