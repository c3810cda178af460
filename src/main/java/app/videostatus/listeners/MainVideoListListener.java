/*
 * Turns a JSON array reply into VideoItem objects stored in the main activity's static
 * createdVideos list, then calls fetchDownloadedVideosFrom on the activity. Each element must
 * carry id, video and downloads strings: id becomes the title, video the URL and downloads the
 * thumbnail.
 */
package app.videostatus.listeners;

import android.util.Log;

import app.model.VideoItem;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainVideoListListener implements com.android.volley.Response.Listener<JSONArray> {
    public final PPVE_MainActivity activity;

    public MainVideoListListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // A fresh list replaces the previous one on each reply, so items from an earlier response
        // never carry over, and an empty array leaves the list empty.
        PPVE_MainActivity.createdVideos = new ArrayList<>();
        PPVE_MainActivity.createdVideos.clear();

        try {
            Log.e("Lengthh", "" + response.length());
            for (int i = 0; i < response.length(); ++i) {
                JSONObject obj = response.getJSONObject(i);

                // A missing id, video or downloads key throws JSONException here and stops the
                // loop at this element.
                String id = obj.getString("id");
                String url = obj.getString("video");
                String thumbnail = obj.getString("downloads");

                VideoItem videoItem = new VideoItem();
                videoItem.setTitle(id);
                videoItem.setUrl(url);
                videoItem.setThumbnail(thumbnail);

                PPVE_MainActivity.createdVideos.add(videoItem);
            }

            Log.e("all_video", "" + PPVE_MainActivity.createdVideos.size());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail", e.getMessage());
        }
        // Runs after a parse failure too, keeping the items before the bad one, so the popular list
        // is still fetched and the screen built.
        PPVE_MainActivity.fetchDownloadedVideosFrom(activity);
    }
}
