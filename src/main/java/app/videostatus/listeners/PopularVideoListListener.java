/*
 * Parses a JSON array reply into VideoItem objects in the main activity's static downloadedVideos
 * list, then builds the activity's views and banner ads and dismisses its loading dialog. Each
 * element must carry id, video and downloads strings, which are stored as title, URL and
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

public class PopularVideoListListener implements com.android.volley.Response.Listener<JSONArray> {
    public final PPVE_MainActivity activity;

    public PopularVideoListListener(PPVE_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Each reply replaces the list outright, so nothing from an earlier reply survives, and an
        // empty array yields an empty list.
        PPVE_MainActivity.downloadedVideos = new ArrayList<>();
        PPVE_MainActivity.downloadedVideos.clear();

        try {
            Log.e("Lengthh", "" + response.length());
            for (int i = 0; i < response.length(); ++i) {
                JSONObject obj = response.getJSONObject(i);

                // Any of these three lookups throws JSONException for a missing key, ending the
                // loop at this element.
                String id = obj.getString("id");
                String url = obj.getString("video");
                String thumbnail = obj.getString("downloads");

                VideoItem videoItem = new VideoItem();
                videoItem.setTitle(id);
                videoItem.setUrl(url);
                videoItem.setThumbnail(thumbnail);

                PPVE_MainActivity.downloadedVideos.add(videoItem);
            }

            Log.e("popular_video_list", "" + PPVE_MainActivity.downloadedVideos.size());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail", e.getMessage());
        }
        // Views and ads are set up and the dialog dismissed after a parse failure too, with the
        // items before the bad one.
        PPVE_MainActivity.initViewsFrom(activity);
        PPVE_MainActivity.initBannerAdsFrom(activity);
        activity.loadingDialog.dismiss();
    }
}
