/*
 * Shows a vertical, page-snapping list of videos and plays the item in view, fetching further
 * pages from a web API. onCreate uses the "type" extra to pick one of PPVE_MainActivity's shared
 * lists and sets lastIndex and pageNumber from its size. It then builds the RecyclerView with
 * DownloadAdapter and SwipeScrollListener, and finally sets up the three interstitials. Playback
 * goes through playVideoAt; replayCurrentVideo releases the current player before calling it. The
 * activity is also the player's listener and shows or hides the progress bar and thumbnail by
 * playback state. The static helpers let code that holds only the activity reach paging, playback
 * and the ads.
 */
package com.evderia.videostatusking.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import d.d.b.a.A;
import d.d.b.a.I;
import d.d.b.a.K;
import d.d.b.a.e.c_2;
import d.d.b.a.j_2;
import d.d.b.a.l.h;
import d.d.b.a.n.l;
import d.d.b.a.n.n;
import d.d.b.a.y;
import d.d.b.b.a.d_2;
import d.d.b.b.a.g_2;
import d.d.b.b.a.h_2;
import app.download.DownloadAdapter;
import app.model.VideoItem;
import app.videostatus.listeners.SwipeAdClosedListener;
import app.videostatus.listeners.SwipeBackupAdClosedListener;
import app.videostatus.listeners.SwipeInterstitialDismissListener;
import app.videostatus.listeners.SwipeScrollListener;
import app.videostatus.listeners.SwipeTouchListener;
import app.videostatus.listeners.VideoListSuccessListener;
import app.videostatus.listeners.VideoListErrorListener;

import java.util.ArrayList;
import java.util.List;

public class PPVE_SwipeVideoActivity extends AppCompatActivity implements A.b_2 {

    /**
     * For type 1 or 2 this becomes the same list object as PPVE_MainActivity's static list, not a
     * copy, so items appended here also appear there. For any other type it stays a new, empty
     * list.
     */
    public List<VideoItem> videoList = new ArrayList<>();
    /**
     * -1 until a video is chosen; replayCurrentVideo plays the item at this index.
     */
    public int currentIndex = -1;
    public Context context;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ImageView thumbnailImage;
    public I player;
    public DownloadAdapter videoAdapter;
    public int listType;
    /**
     * Index of the last loaded item; nextPage moves it to the end of the list after a page
     * arrives.
     */
    public int lastIndex;
    /**
     * Number of the next page to request, derived from the list size with 25 items per page: 60
     * items give 60 / 25 = 2.
     */
    public int pageNumber;
    public int loadCount = 0;
    /**
     * Static, so it is shared by every instance and overwritten from each new intent.
     */
    public static int startPosition;
    public Boolean isLoading = false;
    public LinearLayoutManager layoutManager;
    public String apiSuffix;

    public g_2 firstAdMobInterstitial;
    public g_2 secondAdMobInterstitial;
    public int pageChangeCount = 0;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public final String logTag = "Facebook logggg";

    public static g_2 getFirstAdMobInterstitial(PPVE_SwipeVideoActivity activity) {
        return activity.firstAdMobInterstitial;
    }

    public static g_2 getSecondAdMobInterstitial(PPVE_SwipeVideoActivity activity) {
        return activity.secondAdMobInterstitial;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitialAd(PPVE_SwipeVideoActivity activity) {
        return activity.facebookInterstitialAd;
    }

    /**
     * These static helpers only forward to instance methods, adding no checks of their own.
     */
    public static void restartCurrentVideo(PPVE_SwipeVideoActivity activity) {
        activity.replayCurrentVideo();
    }

    public static boolean checkNetwork(PPVE_SwipeVideoActivity activity) {
        return activity.isNetworkConnected();
    }

    public static void requestPage(PPVE_SwipeVideoActivity activity, int page) {
        activity.loadPage(page);
    }

    public static int getPageNumber(PPVE_SwipeVideoActivity activity) {
        return activity.pageNumber;
    }

    /**
     * Counts the page that just arrived as loaded and moves lastIndex to its end, so reaching that
     * item asks for the page after it.
     */
    public static int nextPage(PPVE_SwipeVideoActivity activity) {
        // Returns the page number before the increment: with pageNumber 2 and 75 items, it returns
        // 2, leaves pageNumber at 3 and sets lastIndex to 74.
        activity.lastIndex = activity.videoList.size() - 1;
        return activity.pageNumber++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_swipe_video);

        context = this;
        // Without the extras, both fall back to 0: videoList stays empty, lastIndex and pageNumber
        // stay 0, and the list opens at position 0.
        listType = getIntent().getIntExtra("type", 0);
        startPosition = getIntent().getIntExtra("pos", 0);

        if (listType == 1) {
            // With 60 created videos this gives lastIndex 59 and pageNumber 2, so the next page
            // requested is page 2.
            lastIndex = PPVE_MainActivity.createdVideos.size() - 1;
            pageNumber = PPVE_MainActivity.createdVideos.size() / 25;
            apiSuffix = PPVE_MainActivity.createdApiSuffix;
            videoList = PPVE_MainActivity.createdVideos;
        } else if (listType == 2) {
            lastIndex = PPVE_MainActivity.downloadedVideos.size() - 1;
            pageNumber = PPVE_MainActivity.downloadedVideos.size() / 25;
            apiSuffix = PPVE_MainActivity.downloadsApiSuffix;
            videoList = PPVE_MainActivity.downloadedVideos;
        }

        // Must run after the list is chosen, because the adapter is built around the videoList
        // object held at that moment.
        initRecyclerView();
        Toast.makeText(this, "Swap buttom to top", Toast.LENGTH_SHORT).show();

        initAds();
    }

    public final void initAds() {
        // Same three-interstitial setup as the play screen, but each listener is a Swipe listener
        // bound to this activity.
        AudienceNetworkAds.initialize(this);
        h_2.a(this, PPVE_MoreAppActivity.googleAppId);
        firstAdMobInterstitial = new g_2(this);
        firstAdMobInterstitial.a(PPVE_MoreAppActivity.googleInterstitialId);
        firstAdMobInterstitial.a(new d_2.a_2().a());
        firstAdMobInterstitial.a(new SwipeAdClosedListener(PPVE_SwipeVideoActivity.this));

        secondAdMobInterstitial = new g_2(this);
        secondAdMobInterstitial.a(PPVE_MoreAppActivity.googleInterstitialSecondId);
        secondAdMobInterstitial.a(new d_2.a_2().a());
        secondAdMobInterstitial.a(new SwipeBackupAdClosedListener(PPVE_SwipeVideoActivity.this));

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, PPVE_MoreAppActivity.facebookInterstitialId);
        facebookInterstitialAd.loadAd();
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new SwipeInterstitialDismissListener(PPVE_SwipeVideoActivity.this);
        facebookInterstitialAd.setAdListener(interstitialAdListener);
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when there is an active network that reports itself connected;
        // getActiveNetworkInfo is called twice.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * The listener methods below are empty, except the one taking playWhenReady and playbackState.
     */
    @Override
    public void a(y playbackParameters) {
    }

    @Override
    public void a(d.d.b.a.h_2 error) {
    }

    @Override
    public void a(TrackGroupArray trackGroups, h trackSelections) {
    }

    @Override
    public void a(K timeline, Object manifest, int reason) {
    }

    @Override
    public void l() {
    }

    @Override
    public void b(int repeatMode) {
    }

    @Override
    public void b(boolean shuffleModeEnabled) {
    }

    @Override
    public void a(boolean isLoading) {
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {

        // 2 = buffering, 3 = ready
        if (playbackState == 2) {
            // Any state other than 2 or 3 leaves both views as they are.
            progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == 3) {
            // The thumbnail is hidden only on state 3, so it covers the player while it buffers.
            progressBar.setVisibility(View.GONE);
            thumbnailImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void c(int reason) {
    }

    /**
     * A new player is created on every call; replayCurrentVideo releases the previous one before
     * calling this.
     */
    public void playVideoAt(int index) {

        // index must be within videoList, and its item view must be laid out, since
        // findViewByPosition returns null for an item that is not attached.
        VideoItem video = videoList.get(index);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector();

        I player = j_2.a(context, trackSelector);

        c_2 extractorsFactory = new c_2();
        n httpDataSourceFactory = new n(d.d.b.a.o.B.a(context, "applicationInfo.getAppName()"), null, 8000, 8000, true);

        d.d.b.a.j.h mediaSource = new d.d.b.a.j.h(Uri.parse(video.url), new l(context, null, httpDataSourceFactory), extractorsFactory, null, null);

        Log.d("resp", video.url);
        // The thumbnail is shown before playback starts and is hidden again by the state 3 branch
        // above.
        thumbnailImage.setVisibility(View.VISIBLE);

        com.bumptech.glide.Glide.with(PPVE_SwipeVideoActivity.this).load(video.url).into(thumbnailImage);
        player.a(mediaSource);
        player.a(2);
        player.a(this);

        View itemView = layoutManager.findViewByPosition(index);
        PlayerView playerView = itemView.findViewById(R.id.playerview);
        playerView.setPlayer(player);

        player.b(true);

        // Storing the new player lets releasePlayer, onPause, onStop and onDestroy act on it.
        this.player = player;

        // The touch listener receives this exact player instance, not the field.
        playerView.setOnTouchListener(new SwipeTouchListener(PPVE_SwipeVideoActivity.this, player));
    }

    public final void loadPage(int currentPage) {
        // next page request
        String url = PPVE_MainActivity.apiBaseUrl + currentPage + apiSuffix;
        // A GET with no body: the result goes to VideoListSuccessListener and failures to
        // VideoListErrorListener, both bound to this activity.
        JsonArrayRequest req = new JsonArrayRequest(Request.Method.GET, url, (org.json.JSONArray) null,
                new VideoListSuccessListener(PPVE_SwipeVideoActivity.this),
                new VideoListErrorListener(PPVE_SwipeVideoActivity.this));
        // A new request queue is created for every page request.
        Volley.newRequestQueue(this).add(req);
    }

    public final void replayCurrentVideo() {
        releasePlayer();
        playVideoAt(currentIndex);
    }

    @SuppressLint("WrongConstant")
    public final void initRecyclerView() {

        progressBar = findViewById(R.id.p_bar);
        thumbnailImage = findViewById(R.id.video_image);
        recyclerView = findViewById(R.id.recylerview);
        // With the PagerSnapHelper below, each fling settles on a single item, so one video fills
        // the view at a time.
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        videoAdapter = new DownloadAdapter(PPVE_SwipeVideoActivity.this, videoList);
        videoAdapter.setAdsEnabled(true);
        recyclerView.setAdapter(videoAdapter);

        recyclerView.addOnScrollListener(new SwipeScrollListener(PPVE_SwipeVideoActivity.this));

        // Runs after the adapter and scroll listener are in place, and jumps straight to
        // startPosition without animating.
        recyclerView.scrollToPosition(startPosition);

    }

    public void releasePlayer() {
        // Calls b(this) before a() on the same player, in that order.
        if (player != null) {
            player.b(this);
            player.a();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.a();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.b(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.b(false);
        }
    }

}
