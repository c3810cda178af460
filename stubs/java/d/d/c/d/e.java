// Stand-in for Firebase's DatabaseReference: reads <url>/<path>.json over HTTP.
package d.d.c.d;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class e {
    public final g database;
    public final String path;

    public e(g database, String path) {
        this.database = database;
        this.path = path;
    }

    // addListenerForSingleValueEvent: fetches off the main thread, answers on the main looper.
    public void a(n listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object value = null;
            String error = null;
            // Any failure here, whether a network error, a reply other than 200, unparsable JSON
            // or a null database url, ends in onCancelled; Firebase's own client instead waits for
            // a connection and does not report a lost network as a cancel.
            try {
                value = new JSONTokener(fetch(database.url + "/" + path + ".json")).nextValue();
            } catch (Exception ex) {
                error = String.valueOf(ex.getMessage());
            }
            Object result = value;
            String message = error;
            main.post(() -> {
                if (message != null) {
                    listener.a(new b_2(message));
                } else {
                    listener.a(new a_2(result));
                }
            });
        }).start();
    }

    public static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("HTTP " + code + " from " + address);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
