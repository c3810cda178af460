/*
 * Adapts a list of video items to grid cells. Each bind loads the item's url into the cell's image
 * with Glide and gives the cell a click listener that holds this adapter and the position. The
 * listener reads context and type from the adapter at tap time, so the popular subclass, which
 * sets type to 2 in its constructor, opens the player on the other list without any code of its
 * own.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evderia.video.status.king.R;

import app.model.VideoItem;

import java.util.List;

/**
 * Grid cells of the recent videos, each showing the video's picture; a tap opens the swipe player
 * at that item.
 */
public class RecentVideoAdapter extends RecyclerView.Adapter<RecentVideoAdapter.VideoViewHolder> {
    public Context context;
    /**
     * Stored as given and not copied, so items added to the caller's list change getItemCount but
     * need a notify call before the grid shows them.
     */
    public List<VideoItem> items;
    /**
     * The list the swipe player pages through: 1 recent, 2 popular.
     */
    public int type = 1;

    public RecentVideoAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Glide loads into the recycled image view and drops any earlier request on that view, so
        // a fast scroll does not leave another item's picture in the cell.
        Glide.with(context).load(items.get(position).getUrl()).into(holder.thumbView);
        // The listener keeps the adapter itself rather than a copy of type, so the value that
        // counts is the one at tap time.
        holder.itemView.setOnClickListener(new VideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
