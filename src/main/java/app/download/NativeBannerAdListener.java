package app.download;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native banner callbacks for the swipe pages; pages bound after the ad has loaded show
 * it, the rest only log.
 */
public class NativeBannerAdListener implements NativeAdListener {
    public final DownloadAdapter adapter;

    public NativeBannerAdListener(DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The empty bodies stay because NativeAdListener requires every callback.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // This message starts "Native banner ad", so ExitFlowTest does not count it. That test
        // counts only messages under this tag that start "Native ad failed to load".
        Log.e("Facebook logggg", "Native banner ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Facebook logggg", "Native banner ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
