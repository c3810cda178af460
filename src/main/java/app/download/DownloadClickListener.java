/*
 * Starts a download for one page's video URL unless the file is already on disk. It derives a file
 * name from the last URL segment and stores the URI, name and target file in the adapter's shared
 * fields, which enqueueDownload reads. If the file exists it only shows a toast; otherwise it
 * enqueues the download.
 */
package app.download;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evderia.video.status.king.R;

import java.io.File;

public class DownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final String url;

    public DownloadClickListener(final DownloadAdapter adapter, final String url) {
        this.adapter = adapter;
        this.url = url;
    }

        @Override
        public void onClick(View view)

         {
            // Resetting pendingAction to 0 keeps this download's completion from triggering a
            // share.
            DownloadAdapter.setPendingAction(adapter, 0);
            adapter.downloadUri = Uri.parse(url);
            adapter.fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
            // Example: .../clip-01.mp4 gives clip-01.mp4, removing non-word runs gives clip01mp4,
            // and appending .mp4 gives clip01mp4.mp4.
            adapter.fileName = adapter.fileName.replaceAll("\\W+", "") + ".mp4";
            Log.e("video_url", url);
            Log.e("file_name", adapter.fileName);
            String dirPath = Environment.getExternalStorageDirectory().toString() + "/" + adapter.activity.getString(R.string.folder_name) + "/" + adapter.fileName;
            adapter.downloadedFile = new File(dirPath);
            // The existence check uses the same folder and name that enqueueDownload writes to.
            if (adapter.downloadedFile.exists()) {

                Toast.makeText(adapter.activity, "Already Downloaded", Toast.LENGTH_SHORT).show();
                return;

            }
            Toast.makeText(adapter.activity, "Start Downloading", Toast.LENGTH_SHORT).show();
            DownloadAdapter.runDownload(adapter);
        }}
