/*
 * Plays one saved video, chosen by index from the app's folder on external storage, and offers
 * buttons to share it. initViews reads the "pos" extra and calls loadVideoFiles to rebuild
 * videoFiles from the folder listing. It finishes the activity when the index is at or past the
 * end of that list. Otherwise the chosen file is turned into a content uri through FileProvider,
 * played in the VideoView with a MediaController, and a close listener and four share listeners
 * are attached, each given this activity.
 */
package com.evderia.videostatusking.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.clans.fab.FloatingActionButton;
import com.evderia.video.status.king.R;

import app.videostatus.listeners.ClosePlayListener;
import app.videostatus.listeners.ShareOnClickListener;
import app.videostatus.listeners.ShareWhatsAppListener;
import app.videostatus.listeners.ShareFacebookListener;
import app.videostatus.listeners.ShareInstagramListener;

import java.io.File;
import java.util.ArrayList;

public class PPVE_PlaySavedVideoActivity extends AppCompatActivity {

    public ImageView closeButton;

    public VideoView videoView;

    /**
     * Filled only by loadVideoFiles, in the order listFiles returns; position indexes straight
     * into it.
     */
    public ArrayList<File> videoFiles = new ArrayList<File>();

    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_saved_video);

        initViews();
    }

    public void loadVideoFiles() {

        // The folder name comes from the folder_name string resource, under the external storage
        // root.
        String path = Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.folder_name);
        Log.d("Files", "Path: " + path);
        File directory = new File(path);
        // listFiles returns null when the directory is missing or cannot be read: nothing is listed.
        File[] files = directory.listFiles();
        if (files == null) return;
        Log.d("Files", "Size: "+ files.length);
        // Every entry is added with no filter on type, so subfolders or non-video files also take
        // up an index.
        for (int i = 0; i < files.length; i++)
        {
            Log.e("Files", "FileName:" + files[i].getName());

            videoFiles.add(files[i]);
        }
    }

    public final void initViews() {
        // Defaults to 0 when the intent carries no pos extra.
        position = getIntent().getIntExtra("pos",0);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new ClosePlayListener(PPVE_PlaySavedVideoActivity.this));

        loadVideoFiles();
        // The chosen file is gone (folder removed since the album listed it): nothing to play.
        if (position >= videoFiles.size()) {
            finish();
            return;
        }
        videoView = findViewById(R.id.simpleVideoView);
        FloatingActionButton sendButton = findViewById(R.id.iv_send);
        FloatingActionButton whatsappButton = findViewById(R.id.iv_whatsapp);
        FloatingActionButton facebookButton = findViewById(R.id.iv_facebook);
        FloatingActionButton instaButton = findViewById(R.id.iv_insta);
        // The package name serves as the FileProvider authority, so a provider with that exact
        // authority must be declared, or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(PPVE_PlaySavedVideoActivity.this, getPackageName(), videoFiles.get(position).getAbsoluteFile());
        // sets the selected file's content uri
        // on the videoView
        videoView.setVideoURI(uri);


        // query pause and seek support (results are not used)
        videoView.canPause();
        videoView.canSeekForward();

        // start the video
        videoView.start();

        MediaController mediaController = new MediaController(PPVE_PlaySavedVideoActivity.this);

        // attach a media controller to show
        // controls like pause, rewind, fast forward
        videoView.setMediaController(mediaController);

        // The four share listeners and the close listener each receive this same activity
        // instance.
        sendButton.setOnClickListener(new ShareOnClickListener(PPVE_PlaySavedVideoActivity.this));
        whatsappButton.setOnClickListener(new ShareWhatsAppListener(PPVE_PlaySavedVideoActivity.this));
        facebookButton.setOnClickListener(new ShareFacebookListener(PPVE_PlaySavedVideoActivity.this));
        instaButton.setOnClickListener(new ShareInstagramListener(PPVE_PlaySavedVideoActivity.this));
    }
}
