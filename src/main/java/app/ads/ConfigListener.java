/*
 * When a(a_2) is called, it stores the string from response.a("apikey").c() as the shared static
 * apiKey. It then appends key= and that key to the activity's apiUrl and starts the app list
 * request. The b_2 overload does nothing.
 */
package app.ads;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import d.d.c.d.a_2;
import d.d.c.d.b_2;
import d.d.c.d.n;

public class ConfigListener implements n{
    public final PPVE_MoreAppActivity activity;

    public ConfigListener(PPVE_MoreAppActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(a_2 response) {
        PPVE_MoreAppActivity.apiKey=""+response.a("apikey").c();
        activity.apiUrl=activity.apiUrl + "key=" + PPVE_MoreAppActivity.apiKey;
        PPVE_MoreAppActivity.requestAppList(activity);

    }

    @Override
    public void a(b_2 error) {

    }
}
