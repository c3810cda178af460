/*
 * On click, shares the selected video, videoFiles at index position, as a content URI through a
 * send intent limited to the com.whatsapp package and shown in a chooser.
 */
package app.videostatus.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evderia.videostatusking.ui.PPVE_PlaySavedVideoActivity;

public class ShareWhatsAppListener implements View.OnClickListener {

    public final PPVE_PlaySavedVideoActivity activity;

    public ShareWhatsAppListener(PPVE_PlaySavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // position must be a valid index into videoFiles, or get throws before any intent is
        // built.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), activity.videoFiles.get(activity.position));
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setPackage("com.whatsapp");
        i.setType("*/*");
        activity.startActivity(Intent.createChooser(i, "Share With"));

    }

}
