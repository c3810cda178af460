/*
 * Parses the app list reply in two stages. First it copies the app status and ad unit ids from the
 * AD object into static fields of the more-apps activity, where the play button and the download
 * pages read them later. Then it rebuilds the activity's main and back app lists from the APPS and
 * APPS_BACK arrays and calls onAppListReady. Whether or not parsing succeeds, it then dismisses
 * the progress dialog and attaches a new four-column grid adapter over the main list.
 */
package app.ads;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListResponseListener implements Response.Listener<JSONObject> {

    public final PPVE_MoreAppActivity activity;

    public AppListResponseListener(PPVE_MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // getJSONObject and getString throw JSONException on a missing key. A failure in this
            // block leaves both lists untouched, because they are cleared only after it. Static
            // fields assigned before the failing key have already been overwritten.
            JSONObject ad = response.getJSONObject("AD");
            {
                PPVE_MoreAppActivity.appStatus = ad.getString("app_status");
                PPVE_MoreAppActivity.appLink = ad.getString("app_link");
                PPVE_MoreAppActivity.googleAppId = ad.getString("google_appid");
                PPVE_MoreAppActivity.googleInterstitialId = ad.getString("google_i");
                PPVE_MoreAppActivity.googleInterstitialSecondId=ad.getString("google_ii");
                PPVE_MoreAppActivity.googleBannerId = ad.getString("google_b");
                PPVE_MoreAppActivity.googleVideoId = ad.getString("google_v");
                PPVE_MoreAppActivity.googleNativeId = ad.getString("google_n");
                PPVE_MoreAppActivity.facebookInterstitialId = ad.getString("facebook_i");
                PPVE_MoreAppActivity.facebookBannerId = ad.getString("facebook_b");
                PPVE_MoreAppActivity.facebookNativeId = ad.getString("facebook_n");
                PPVE_MoreAppActivity.facebookNativeBannerId = ad.getString("facebook_nb");
            }
            // Each reply replaces both lists: a soft-expired cached reply is followed by the fresh
            // one.
            activity.appList.clear();
            activity.backAppList.clear();
            JSONArray APPS = response.getJSONArray("APPS");
            for(int i=0;i<APPS.length();i++)
            {
                JSONObject jsonObject = APPS.getJSONObject(i);

                // app_id is read as a string and parsed, so "12" becomes 12. A non-numeric value
                // throws NumberFormatException, which is not a JSONException and is not caught
                // here.
                int id = Integer.parseInt(jsonObject.getString("app_id"));
                String name = jsonObject.getString("app_name");
                String logourl = jsonObject.getString("app_logo_url");
                String url = jsonObject.getString("app_link");

                AppItem item = new AppItem();
                item.setId(id);
                item.setName(name);
                item.setLogoUrl(logourl);
                item.setLink(url);

                activity.appList.add(item);

            }
            // The back list is filled the same way. If APPS_BACK is missing, the main list is
            // already full but the back list stays empty and onAppListReady is skipped.
            JSONArray back_apps = response.getJSONArray("APPS_BACK");
            for(int i=0;i<back_apps.length();i++) {

                JSONObject jsonObject = back_apps.getJSONObject(i);

                int id = Integer.parseInt(jsonObject.getString("app_id"));
                String name = jsonObject.getString("app_name");
                String logourl = jsonObject.getString("app_logo_url");
                String url = jsonObject.getString("app_link");

                AppItem item = new AppItem();
                item.setId(id);
                item.setName(name);
                item.setLogoUrl(logourl);
                item.setLink(url);

                activity.backAppList.add(item);
            }
            // Reached only if parsing succeeds.
            PPVE_MoreAppActivity.onAppListReady(activity);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("fetchfail",e.getMessage());
        }

        // Runs even after a parse failure, dismissing the dialog and showing whatever items were
        // added before the error, in four columns.
        activity.progressDialog.dismiss();
        activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // The adapter wraps the activity's own appList rather than a copy, so it shows exactly the
        // items parsed above.
        AppListAdapter adapter = new AppListAdapter(activity,activity.appList);
        activity.recyclerView.setAdapter(adapter);
    }
}
