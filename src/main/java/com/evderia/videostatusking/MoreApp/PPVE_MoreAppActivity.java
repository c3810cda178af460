/*
 * Home screen. onCreate starts a config lookup whose listener completes the url and requests the
 * app list, and the app.ads listeners then fill the static ids and the lists and call
 * onAppListReady. The static fields outlive the activity and are read by the rate, thanks, album
 * and main screens, which see null ids until a response has set them. The helpers are static and
 * take the activity, so the listener classes in app.ads can drive the screen and, through the
 * getters, reach the ad objects that onAppListReady replaces.
 */
package com.evderia.videostatusking.MoreApp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.evderia.video.status.king.R;

import app.ads.AppItem;
import app.ads.AppListErrorListener;
import app.ads.AppListResponseListener;
import app.ads.CachedJsonRequest;
import app.ads.ConfigListener;
import app.ads.MoreAppAdListener;
import app.ads.PlayAfterFirstAdListener;
import app.ads.PlayAfterSecondAdListener;
import app.ads.PlayClickListener;
import app.ads.ReloadClickListener;
import app.ads.RetryClickListener;

import d.d.b.b.a.d_2;
import d.d.b.b.a.g_2;
import d.d.b.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: reads the API key from the config database, then asks the app-list API for the ad
 * ids, the app status and the promoted apps, and shows those apps in a grid.
 */
public class PPVE_MoreAppActivity extends AppCompatActivity {
    /**
     * Filled from the "AD" object of the app-list response; "1" sends Play to appLink.
     */
    public static String appStatus = "";
    /**
     * handleAppStatus parses this value, so it must be set before that call, because Uri.parse
     * rejects null.
     */
    public static String appLink;
    /**
     * These are null until the app-list response fills them, and the other screens read them
     * directly from here.
     */
    public static String googleAppId, googleInterstitialId, googleInterstitialSecondId, googleBannerId, googleVideoId, googleNativeId;
    public static String facebookInterstitialId, facebookBannerId, facebookNativeId, facebookNativeBannerId;
    public static String apiKey;

    /**
     * The app-list url; ConfigListener appends the key to it.
     */
    public String apiUrl;
    public List<AppItem> appList = new ArrayList<>();
    /**
     * Cleared together with appList on reload, so both are rebuilt from the same response.
     */
    public List<AppItem> backAppList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    public g_2 firstAdMobInterstitial;
    public g_2 secondAdMobInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        recyclerView = findViewById(R.id.rv_apps);
        findViewById(R.id.iv_play).setOnClickListener(new PlayClickListener(this));
        findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.btn_retry).setOnClickListener(new RetryClickListener(this));

        // Unloaded until the ids arrive, so Play opens the start menu before the list is there.
        firstAdMobInterstitial = new g_2(this);
        secondAdMobInterstitial = new g_2(this);
        // Built on whatever facebookInterstitialId holds at this moment, which is null on a first
        // launch; onAppListReady replaces this object once the id is known.
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, facebookInterstitialId);

        // Cancelable, so a failed request leaves Reload and Retry reachable.
        progressDialog = ProgressDialog.show(this, "", "Loading...", true, true);
        // ConfigListener appends the key to this value, so it must be assigned before the lookup
        // on the next line is started.
        apiUrl = getString(R.string.app_list_url);
        // Starts the config lookup; its result goes to ConfigListener, which carries on to the
        // app-list request.
        d.d.c.d.g.a(this).b().a(new ConfigListener(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PPVE_RateActivity.class));
        // Finishing removes home from the back stack, so going back from the exit screens cannot
        // return here.
        finish();
    }

    /**
     * Makes a new request queue on every call; the response and the error both go to listeners
     * that hold this activity.
     */
    public static void requestAppList(PPVE_MoreAppActivity activity) {
        Volley.newRequestQueue(activity).add(new CachedJsonRequest(activity, Request.Method.GET, activity.apiUrl, null,
                new AppListResponseListener(activity), new AppListErrorListener(activity)));
    }

    public static void reloadAppList(PPVE_MoreAppActivity activity) {
        // The lists are cleared first so the new response does not add to the old items; the
        // progress dialog made in onCreate is shown again rather than recreated.
        activity.appList.clear();
        activity.backAppList.clear();
        activity.progressDialog.show();
        requestAppList(activity);
    }

    /**
     * Sets up the three interstitials on the ad ids just received.
     */
    public static void onAppListReady(PPVE_MoreAppActivity activity) {
        // Runs only after the ids have been set. The three objects built in onCreate are dropped
        // and rebuilt because they were made before any id existed.
        AudienceNetworkAds.initialize(activity);
        h_2.a(activity, googleAppId);
        activity.firstAdMobInterstitial = new g_2(activity);
        activity.firstAdMobInterstitial.a(googleInterstitialId);
        activity.firstAdMobInterstitial.a(new d_2.a_2().a());
        activity.firstAdMobInterstitial.a(new PlayAfterFirstAdListener(activity));

        activity.secondAdMobInterstitial = new g_2(activity);
        activity.secondAdMobInterstitial.a(googleInterstitialSecondId);
        activity.secondAdMobInterstitial.a(new d_2.a_2().a());
        activity.secondAdMobInterstitial.a(new PlayAfterSecondAdListener(activity));

        activity.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, facebookInterstitialId);
        activity.facebookInterstitialAd.setAdListener(new MoreAppAdListener(activity));
        activity.facebookInterstitialAd.loadAd();
    }

    public static void handleAppStatus(PPVE_MoreAppActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
    }

    /**
     * The getters let listeners reach the current objects after onAppListReady has swapped them,
     * rather than the ones from onCreate.
     */
    public static g_2 getFirstAdMobInterstitial(PPVE_MoreAppActivity activity) {
        return activity.firstAdMobInterstitial;
    }

    public static g_2 getSecondAdMobInterstitial(PPVE_MoreAppActivity activity) {
        return activity.secondAdMobInterstitial;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitialAd(PPVE_MoreAppActivity activity) {
        return activity.facebookInterstitialAd;
    }
}
