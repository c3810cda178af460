/*
 * Main screen. onCreate shows a loading view and requests page 1 of the created list, and
 * fetchDownloadedVideosFrom requests page 1 of the downloads list. initViewsFrom builds the pager
 * and tabs, and initBannerAdsFrom builds the banner. All three are static and take the activity so
 * the request listeners can call them. The two static lists outlive the activity, so the pager's
 * fragments and the swipe player work on the same list objects.
 */
package com.evderia.videostatusking.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.roger.catloadinglibrary.CatLoadingView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import app.model.VideoItem;
import app.video.fragments.VideoPagerAdapter;
import app.videostatus.listeners.HomeTabClickListener;
import app.videostatus.listeners.MainBannerAdListener;
import app.videostatus.listeners.MainPageChangeListener;
import app.videostatus.listeners.MainVideoErrorListener;
import app.videostatus.listeners.MainVideoListListener;
import app.videostatus.listeners.MainVideoRequest;
import app.videostatus.listeners.PopularVideoErrorListener;
import app.videostatus.listeners.PopularVideoListListener;
import app.videostatus.listeners.PopularVideoRequest;
import app.videostatus.listeners.SecondTabClickListener;

import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs of videos, recent and popular; page 1 of each list is fetched, one after the other,
 * before the pager is built.
 */
public class PPVE_MainActivity extends AppCompatActivity {
    /**
     * Shared with the grids and the swipe player, which add later pages to them.
     */
    public static List<VideoItem> createdVideos = new ArrayList<>();
    public static List<VideoItem> downloadedVideos = new ArrayList<>();
    /**
     * A page url is apiBaseUrl + page number + one of the suffixes.
     */
    public static String apiBaseUrl, createdApiSuffix, downloadsApiSuffix;

    public ViewPager viewPager;
    public TextView recentTab;
    public TextView popularTab;
    public LinearLayout bannerContainer;
    public CatLoadingView loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set on every create and before any url is built, because these fields are static and the
        // listeners build the urls of later pages from them.
        apiBaseUrl = getString(R.string.video_api_base);
        createdApiSuffix = getString(R.string.created_api_suffix);
        downloadsApiSuffix = getString(R.string.downloads_api_suffix);

        loadingDialog = new CatLoadingView();
        // Shown before the first request so the wait for both lists is covered.
        loadingDialog.show(getSupportFragmentManager(), "");
        // String concatenation turns the int into its digits, so page 1 gives apiBaseUrl, then
        // "1", then createdApiSuffix; page 2 would put "2" in the same place.
        Volley.newRequestQueue(this).add(new MainVideoRequest(this, Request.Method.GET, apiBaseUrl + 1 + createdApiSuffix, null,
                new MainVideoListListener(this), new MainVideoErrorListener(this)));
    }

    public static void fetchDownloadedVideosFrom(PPVE_MainActivity activity) {
        // The same url pattern with downloadsApiSuffix, handled by its own request, success and
        // error classes.
        Volley.newRequestQueue(activity).add(new PopularVideoRequest(activity, Request.Method.GET, apiBaseUrl + 1 + downloadsApiSuffix, null,
                new PopularVideoListListener(activity), new PopularVideoErrorListener(activity)));
    }

    public static void initViewsFrom(PPVE_MainActivity activity) {
        activity.viewPager = activity.findViewById(R.id.viewpager);
        activity.recentTab = activity.findViewById(R.id.tv_recent);
        activity.popularTab = activity.findViewById(R.id.tv_popular);
        // The fragments are only created from here on, once this method runs, so the grids are
        // first built over lists the requests have already filled.
        activity.viewPager.setAdapter(new VideoPagerAdapter(activity.getSupportFragmentManager()));
        // The page change listener and the two tab listeners each hold the activity, so a swipe
        // and a tab tap can update each other's state.
        activity.viewPager.addOnPageChangeListener(new MainPageChangeListener(activity));
        activity.recentTab.setOnClickListener(new HomeTabClickListener(activity));
        activity.popularTab.setOnClickListener(new SecondTabClickListener(activity));
    }

    /**
     * AdMob banner first; MainBannerAdListener puts the Facebook banner in its place when it fails.
     */
    public static void initBannerAdsFrom(PPVE_MainActivity activity) {
        activity.bannerContainer = activity.findViewById(R.id.banner_container);
        AdView adView = new AdView(activity);
        adView.setAdSize(e_2.g);
        adView.setAdUnitId(PPVE_MoreAppActivity.googleBannerId);
        com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, PPVE_MoreAppActivity.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new MainBannerAdListener(activity, adView, facebookAdView));
        adView.a(new d_2.a_2().a());
    }
}
