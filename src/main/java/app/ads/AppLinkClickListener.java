/*
 * Opens an app entry's link when its logo is tapped. At click time it looks up the item at the
 * stored position in the adapter's list and starts a view intent for that link.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AppLinkClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public AppLinkClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

        @Override
        public void onClick(View view) {
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).getLink())));
        }
}
