// Stand-in for ExoPlayer's Util: only the user agent.
package d.d.b.a.o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class B {

    // getUserAgent: "<name>/<versionName> (Linux;Android <release>) ExoPlayerLib"
    public static String a(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // The library ends the string with its own version after ExoPlayerLib; this stub stops at
        // the bare name.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
