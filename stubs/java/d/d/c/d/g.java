// Stand-in for FirebaseDatabase: a small client of the Realtime Database REST api.
package d.d.c.d;

import android.content.Context;

public class g {
    public final String url;

    public g(String url) {
        this.url = url;
    }

    // getInstance: the url comes from the string resource "firebase_database_url" (null when absent,
    // so every read then fails).
    public static g a(Context context) {
        int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
        return new g(id == 0 ? null : context.getString(id));
    }

    // getReference: the root
    public e b() {
        return new e(this, "");
    }
}
