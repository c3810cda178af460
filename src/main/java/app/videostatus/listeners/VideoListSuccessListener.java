package app.videostatus.listeners;

import android.util.Log;

import app.model.VideoItem;

import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends a page of videos from the JSON array to the swipe list and advances the page counter.
 */
public class VideoListSuccessListener implements com.android.volley.Response.Listener<JSONArray> {
    public final PPVE_SwipeVideoActivity activity;

    public VideoListSuccessListener(PPVE_SwipeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        int start = activity.videoList.size();
        try {
            Log.e("Lengthh", "" + response.length());
            for (int i = 0; i < response.length(); ++i) {
                JSONObject obj = response.getJSONObject(i);

                // Each item needs id, video and downloads. One missing key throws, and the items
                // before it stay added.
                String id = obj.getString("id");
                String url = obj.getString("video");
                String thumbnail = obj.getString("downloads");

                VideoItem videoItem = new VideoItem();
                videoItem.setTitle(id);
                videoItem.setUrl(url);
                videoItem.setThumbnail(thumbnail);

                activity.videoList.add(videoItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail", e.getMessage());
        }
        // Only the appended range is announced, so the page on screen keeps its player. A page
        // that fails part way counts too, with the items before the bad one, so paging goes on.
        activity.videoAdapter.notifyItemRangeInserted(start, activity.videoList.size() - start);
        activity.isLoading = false;

        Log.e("all_video size", "" + activity.videoList.size());
        PPVE_SwipeVideoActivity.nextPage(activity);
    }
}
