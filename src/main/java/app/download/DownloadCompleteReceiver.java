/*
 * Runs on every download completion broadcast. It shows a toast, removes the finished id from the
 * adapter's downloadIds, and posts a notification once that list is empty. If a share was waiting
 * (pendingAction 1), it then dismisses the progress dialog and shares the file named by the
 * adapter's current fileName.
 */
package app.download;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evderia.video.status.king.R;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final DownloadAdapter adapter;

    public DownloadCompleteReceiver(final DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Toast.makeText(this.adapter.activity, "Download Completed", Toast.LENGTH_SHORT).show();
        // -1 stands for a broadcast without an id. Removing it finds nothing, but an already empty
        // list still triggers the notification.
        final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        Log.e("IN", "" + downloadId);
        // Long.valueOf selects remove(Object) rather than remove(int index).
        this.adapter.downloadIds.remove(Long.valueOf(downloadId));
        if (this.adapter.downloadIds.isEmpty()) {
            Log.e("INSIDE", "" + downloadId);
            final androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this.adapter.activity);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(this.adapter.activity.getString(R.string.app_name));
            builder.setContentText("All Download completed");
            ((NotificationManager)this.adapter.activity.getSystemService(Context.NOTIFICATION_SERVICE)).notify(455, builder.build());
        }
        if (DownloadAdapter.getPendingAction(this.adapter) == 1) {
            this.adapter.progressDialog.dismiss();
            // The share uses fileName as it is now, which is the value set by whichever click ran
            // last.
            DownloadAdapter.runShare(this.adapter);
        }
    }
}
