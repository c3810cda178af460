/*
 * Shows video pages in a RecyclerView, each with download and share actions and, while ads are
 * enabled and loaded, a Facebook native banner. Each page gets its own click listeners. They write
 * the chosen URI, file name and file into this adapter's shared fields, then call enqueueDownload
 * or shareVideo, which read those fields, so the fields must be set first. A receiver registered
 * in the constructor tracks the enqueued ids and shares the file after its download completes when
 * pendingAction is 1. One progress dialog is reused: it is shown while a share waits for its
 * download, and the receiver dismisses it.
 */
package app.download;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;
import com.evderia.videostatusking.ui.PPVE_SwipeVideoActivity;

import app.model.VideoItem;

import d.d.b.b.a.h_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder>
{
    public  PPVE_SwipeVideoActivity activity ;
    public List<VideoItem> items;
    public final String emptyText ="";
    /**
     * Id returned by the most recent enqueue; only the newest one is kept.
     */
    public long downloadId;
    public DownloadManager downloadManager;
    public NativeBannerAd nativeBannerAd;
    public Uri downloadUri;
    public File downloadedFile;
    public String fileName;
    public BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);
    /**
     * Ids still downloading. enqueueDownload clears the list before adding, so it holds at most
     * one id.
     */
    public ArrayList<Long> downloadIds = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * 0 for a plain download, 1 when a share is waiting for the download; the receiver reads it on
     * completion.
     */
    public int pendingAction = 0;
    /**
     * Pages show the native banner ad only while this is true.
     */
    public boolean adsEnabled;
    public DownloadAdapter(PPVE_SwipeVideoActivity activity, List<VideoItem> items) {

        this.activity = activity;
        this.items = items;
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered for every download completion broadcast, so it also runs for
        // downloads this adapter did not start.
        activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The dialog is created showing and dismissed at once, so later code only needs show() and
        // dismiss().
        progressDialog = ProgressDialog.show(activity, "", "Please wait. Downloading... ", true);
        progressDialog.dismiss();


        AudienceNetworkAds.initialize(activity);
        // Passes the static googleAppId, which AppListResponseListener fills from the server
        // reply, to h_2.a.
        h_2.a(activity, PPVE_MoreAppActivity.googleAppId);



        // One banner is loaded for the whole adapter and shared by every page; its listener holds
        // this adapter.
        nativeBannerAd = new NativeBannerAd(activity, PPVE_MoreAppActivity.facebookNativeBannerId);
        nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
        nativeBannerAd.loadAd();


    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    /**
     * Static accessors used by the listener classes; setPendingAction returns the value it just
     * assigned.
     */
    public static int getPendingAction(final DownloadAdapter downloadAdapter) {
        return downloadAdapter.pendingAction;
    }
    public static int setPendingAction(final DownloadAdapter downloadAdapter, final int pendingAction) {
        return downloadAdapter.pendingAction = pendingAction;
    }
    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_layout, null);
        // MATCH_PARENT in both directions, so each item fills the page.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new  DownloadViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {

        // Pages bound before the banner loads, or while ads are off, get no ad view.
        if(adsEnabled && nativeBannerAd.isAdLoaded()){
            this.bindAdView(nativeBannerAd,holder.adLayout);
        }

        // The holder is marked not recyclable, so a bound page's layout, including any ad view
        // added to it, is never reused for another position.
        holder.setIsRecyclable(false);
        try {
            // Each listener captures this page's URL. The try swallows any exception, such as an
            // out-of-range position, and leaves the page without listeners.
            final String url = items.get(position).getUrl();


            holder.downloadLayout.setOnClickListener(new DownloadClickListener(this,url));

          holder.shareLayout.setOnClickListener(new ShareClickListener(this,url));


        } catch (Exception e) {
        }
    }
    /**
     * Fills a native banner layout from the loaded ad and registers it for clicks. Because one ad
     * object is shared by all pages, unregisterView first detaches it from the view it was
     * registered with earlier.
     */
    public final void bindAdView(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed alongside the ad view.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Looks up the share, download and ad container views once for each page.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout shareLayout;
        public LinearLayout downloadLayout;

        public NativeAdLayout adLayout;

        public DownloadViewHolder(View theView) {
            super(theView);
            shareLayout = theView.findViewById(R.id.shared_layout);
            downloadLayout = theView.findViewById(R.id.download_layout);
            // itemView is the view just passed to super, so this searches the same layout as the
            // lines above.
            adLayout = itemView.findViewById(R.id.native_banner_ad_container);

        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static entry points used by the click listeners and the completion receiver.
     */
    public static void runDownload(DownloadAdapter adapter) {
        adapter.enqueueDownload();
    }
    /**
     * Builds a request from downloadUri and fileName, which the caller must set beforehand. The
     * request allows Wi-Fi and mobile data but not roaming. Because the id list is reset first,
     * the receiver treats this download as the last one outstanding.
     */
    public final void enqueueDownload() {
        downloadIds.clear();
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle("Video");
        request.setDescription("Downloading Video");
        request.setVisibleInDownloadsUi(true);
        // The app folder at the top of external storage, where the click handlers and the album look.
        request.setDestinationInExternalPublicDir(activity.getString(R.string.folder_name), fileName);
        downloadId = downloadManager.enqueue(request);
        Log.e("OUT", "" + downloadId);
        downloadIds.add(downloadId);
    }
    public static void runShare(DownloadAdapter adapter) {
        adapter.shareVideo();
    }
    /**
     * Shares the file through a FileProvider content URI with read permission granted. The share
     * text ends with the store link followed by this app's package name.
     */
    public final void shareVideo() {
        // The same path the click listeners build and check, so the shared file is the one they
        // found or downloaded.
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/" + activity.getString(R.string.folder_name) + "/" + fileName;
        File file = new File(dirPath);
        Uri uri = FileProvider.getUriForFile(activity, "com.evderia.video.status.king", file);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("*/*");
        String body = "Hey guys!, Explore this amazing " + activity.getString(R.string.app_name) + " App \n" + "Link is given below:\n" + "http://play.google.com/store/apps/details?id=";
        share.putExtra(Intent.EXTRA_TEXT, body + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share With"));
    }
}
