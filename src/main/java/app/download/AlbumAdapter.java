/*
 * Binds an array of files to a vertical list with one row per file, and each row shows the file's
 * name. Each bind also gives the row a click listener that carries its position, so the order of
 * the array is the order in which the player is asked for files.
 */
package app.download;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evderia.video.status.king.R;
import com.evderia.videostatusking.ui.PPVE_AlbumActivity;

import java.io.File;

/**
 * One row per downloaded file, showing its name; a tap plays it.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    public final PPVE_AlbumActivity activity;
    /**
     * The album activity passes an empty array in place of a null listing, so getItemCount and the
     * index here always have an array to work on.
     */
    public final File[] files;

    public AlbumAdapter(PPVE_AlbumActivity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        holder.nameView.setText(files[position].getName());
        // A new listener is made on every bind because a recycled holder must report the position
        // of the row it shows now, not the row it was first created for.
        holder.itemView.setOnClickListener(new AlbumClickListener(activity, position));
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
