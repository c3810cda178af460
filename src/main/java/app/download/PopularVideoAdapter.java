package app.download;

import android.content.Context;

import app.model.VideoItem;

import java.util.List;

/**
 * Grid cells of the popular videos; a tap opens the swipe player on the popular list.
 */
public class PopularVideoAdapter extends RecentVideoAdapter {

    public PopularVideoAdapter(Context context, List<VideoItem> items) {
        super(context, items);
        // Set after super, overriding the default 1. The click listener reads it at tap time.
        type = 2;
    }
}
