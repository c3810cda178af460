/*
 * Checks the saved-videos album and the saved-video player under Robolectric. The album lists
 * files from a VideoStatus folder in external storage, and a tap opens the player with the tapped
 * position. The player plays that file through a content URI and shares it through a chooser,
 * either unaimed or aimed at one app. makeFiles() creates the folder and files, and its
 * listFiles() order is the order that the album rows and the player's pos index are compared
 * against.
 */
package com.evderia.videostatusking.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evderia.video.status.king.R;
import com.google.android.gms.ads.AdView;

import app.videostatus.listeners.AlbumBannerAdListener;

import java.io.File;
import testsupport.Banners;
import testsupport.FileProviderRoots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /** The app folder with three made files, listed as the app lists it. */
    static File[] makeFiles() throws Exception {
        // assertTrue on mkdirs() fails if the folder already exists, so this can run at most once
        // per test.
        File dir = new File(Environment.getExternalStorageDirectory(), "VideoStatus");
        assertTrue(dir.mkdirs());
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) assertTrue(new File(dir, name).createNewFile());
        // listFiles() order is not sorted; tests compare against this returned array, not against
        // the names in creation order.
        return dir.listFiles();
    }

    @Test
    public void listsFilesBackClosesTapOpensPlayerAtThatFile() throws Exception {
        File[] files = makeFiles();
        PPVE_AlbumActivity album = Robolectric.buildActivity(PPVE_AlbumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = album.findViewById(R.id.rv_album);
        // Three files give three rows, each labelled with its file name in listing order.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++)
            assertEquals(files[i].getName(), ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());

        // Tapping the third row passes pos 2, the index the player later resolves against the same
        // folder listing.
        list.getChildAt(2).performClick();
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(PPVE_PlaySavedVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("pos", -1));

        // The album places a Facebook banner as the first child of its banner container; a new
        // AdMob view is built here so the listener can be driven with both views.
        com.facebook.ads.AdView facebook = (com.facebook.ads.AdView) album.bannerContainer.getChildAt(0);
        AdView admob = new AdView(album);
        Banners.reportTwice(new AlbumBannerAdListener(album, admob, facebook), album.bannerContainer, facebook, admob);

        album.findViewById(R.id.btn_back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void missingFolderShowsEmptyListAndPlayerCloses() {
        // No makeFiles() here, so the folder is absent: the album shows zero rows and the player,
        // given pos 0, finishes during setup.
        PPVE_AlbumActivity album = Robolectric.buildActivity(PPVE_AlbumActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) album.findViewById(R.id.rv_album)).getAdapter().getItemCount());
        PPVE_PlaySavedVideoActivity player = Robolectric.buildActivity(PPVE_PlaySavedVideoActivity.class,
                new Intent().putExtra("pos", 0)).setup().get();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playsChosenFileThroughFileProviderAndShares() throws Exception {
        FileProviderRoots.forget();
        File[] files = makeFiles();
        PPVE_PlaySavedVideoActivity player = Robolectric.buildActivity(PPVE_PlaySavedVideoActivity.class,
                new Intent().putExtra("pos", 2)).setup().get();
        // The expected URI joins the provider authority, the external_files path name and the
        // file's path under external storage.
        String uri = "content://com.evderia.video.status.king/external_files/VideoStatus/" + files[2].getName();
        assertEquals(uri, shadowOf(player.videoView).getVideoURIString());
        // START shows playback began right after the URI was set.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());

        // The generic send button leaves the package unset (null), while the other three aim the
        // send intent at one app. Every one must carry the content URI as EXTRA_STREAM and grant
        // read permission on it.
        int[] buttons = {R.id.iv_send, R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_insta};
        String[] packages = {null, "com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < 4; i++) {
            player.findViewById(buttons[i]).performClick();
            Intent chooser = shadowOf(player).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(Uri.parse(uri), send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(packages[i], send.getPackage());
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }

        player.findViewById(R.id.iv_close).performClick();
        assertTrue(player.isFinishing());
    }
}
