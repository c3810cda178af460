/*
 * Lists the app folder on external storage once in onCreate and hands the array to AlbumAdapter,
 * whose rows open the saved-video player by index. It then builds an AdMob banner and a Facebook
 * banner for the bottom container and hands both to AlbumBannerAdListener.
 */
package com.evderia.videostatusking.ui;

import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import app.download.AlbumAdapter;
import app.videostatus.listeners.AlbumBackClickListener;
import app.videostatus.listeners.AlbumBannerAdListener;

import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;

import java.io.File;

/**
 * The downloaded videos in the app folder, in the order listFiles gives them, which is the order
 * PPVE_PlaySavedVideoActivity indexes with "pos".
 */
public class PPVE_AlbumActivity extends AppCompatActivity {
    public LinearLayout bannerContainer;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        findViewById(R.id.btn_back).setOnClickListener(new AlbumBackClickListener(this));

        // listFiles returns null when the path is not a readable directory, for example when the
        // folder has never been created. No sort is applied, so the order is the one the file
        // system returns.
        File[] files = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.folder_name)).listFiles();
        recyclerView = findViewById(R.id.rv_album);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null listing becomes an empty array, so the list shows zero rows instead of failing in
        // getItemCount.
        recyclerView.setAdapter(new AlbumAdapter(this, files == null ? new File[0] : files));

        bannerContainer = findViewById(R.id.banner_container);
        AdView adView = new AdView(this);
        adView.setAdSize(e_2.g);
        adView.setAdUnitId(PPVE_MoreAppActivity.googleBannerId);
        // Made before the AdMob request so the listener already holds both views when the first
        // result arrives.
        com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(this, PPVE_MoreAppActivity.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AlbumBannerAdListener(this, adView, facebookAdView));
        adView.a(new d_2.a_2().a());
    }
}
