/*
 * Shares one page's video, downloading it first when needed. It computes the file name and path
 * the same way as the download listener. If the file exists, it shares at once. Otherwise it sets
 * pendingAction to 1, enqueues the download and shows the progress dialog, and the completion
 * receiver later dismisses the dialog and shares the file.
 */
package app.download;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.evderia.video.status.king.R;

import java.io.File;

public class ShareClickListener implements View.OnClickListener
{
    public final DownloadAdapter adapter;
    public final String url;

    public ShareClickListener(final DownloadAdapter adapter, final String url)
    {
        this.adapter = adapter;
        this.url = url;
    }

            @Override
            public void onClick(View view)
            {
                adapter.downloadUri = Uri.parse(url);
                // Same naming rule as DownloadClickListener, so both listeners look for the same
                // file.
                adapter.fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
                adapter.fileName = adapter.fileName.replaceAll("\\W+", "") + ".mp4";
                Log.e("video_url", url);
                Log.e("file_name", adapter.fileName);
                String dirPath = Environment.getExternalStorageDirectory().toString() + "/" + adapter.activity.getString(R.string.folder_name) + "/" + adapter.fileName;
                adapter.downloadedFile = new File(dirPath);
                if (adapter.downloadedFile.exists())
                {
                    DownloadAdapter.runShare(adapter);
                    return;
                }
                // A value of 1 tells DownloadCompleteReceiver to dismiss the dialog and share the
                // file once this download completes.
                DownloadAdapter.setPendingAction(adapter, 1);
                DownloadAdapter.runDownload(adapter);
                adapter.progressDialog.show();
            }

}
