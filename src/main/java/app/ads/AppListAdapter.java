/*
 * Shows the listed apps in a RecyclerView. Each row is inflated from the store list layout and
 * gets the item's name as text. Its logo is loaded through Glide with centre cropping, and a click
 * on the logo opens the item's link. The adapter keeps the activity and the list it was given and
 * reads that list directly for the count and for each bind.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evderia.video.status.king.R;
import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder>{

    public PPVE_MoreAppActivity activity;
    public LayoutInflater inflater;
    public List<AppItem> items ;

    public AppListAdapter(PPVE_MoreAppActivity ctx, List<AppItem> items){

        this.activity = ctx;
        this.items = items;
        // The inflater is made once from the activity and reused for every row.
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_appstore_splash, parent ,false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        com.bumptech.glide.Glide.with(activity)
                .load(items.get(position).getLogoUrl())
                .centerCrop()
                .into(holder.logoView);

        // The listener keeps only the bound position and reads the item again when clicked, so it
        // opens whatever the list holds at that index then.
        holder.logoView.setOnClickListener(new AppLinkClickListener(this,position));
    }


    class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView logoView;

        public AppViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.imglogo);
            nameView = itemView.findViewById(R.id.txtname);
        }
    }



}
