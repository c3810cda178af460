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
        try {
            Log.e("Lengthh", "" + response.length());
            int start = activity.videoList.size();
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
            // Only the appended range is announced, so the page on screen keeps its player. A page
            // that fails to parse leaves isLoading set and further paging blocked.
            activity.videoAdapter.notifyItemRangeInserted(start, response.length());
            activity.isLoading = false;

            Log.e("all_video size", "" + activity.videoList.size());
            PPVE_SwipeVideoActivity.nextPage(activity);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail", e.getMessage());
        }
    }
}
