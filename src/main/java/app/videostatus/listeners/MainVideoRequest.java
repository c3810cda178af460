/*
 * Fetches a JSON array and caches it on a fixed schedule rather than the server's. The body is
 * decoded with the charset from the reply headers and parsed into a JSONArray, and the Volley
 * cache entry gets expiry times counted from parse time. Bad encoding or bad JSON becomes a
 * ParseError for the error listener.
 */
package app.videostatus.listeners;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

public class MainVideoRequest extends com.android.volley.toolbox.JsonArrayRequest {
    public final PPVE_MainActivity activity;

    public MainVideoRequest(PPVE_MainActivity activity, int method, String url, JSONArray jsonRequest, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public String getBodyContentType() {
        // Marks any request body as JSON encoded in UTF-8.
        return "application/json; charset=utf-8";
    }

    @Override
    public com.android.volley.Response<JSONArray> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            String jsonString = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));

            // parseCacheHeaders gives null when Cache-Control says no-cache or no-store; a blank
            // entry is made so such replies are cached all the same.
            com.android.volley.Cache.Entry cacheKey = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
            if (cacheKey == null) {
                cacheKey = new com.android.volley.Cache.Entry();
            }

            long now = System.currentTimeMillis();

            // cached response: soft expiry after 3 minutes, hard expiry after 24 hours
            long cacheExpired = 180000L;

            long softExpire = now + cacheExpired;
            // Parsed at time T, the entry counts as fresh until T+180000 ms, is served with a
            // background refresh until T+86400000 ms, and is then treated as expired.
            long ttl = now + 86400000L;

            cacheKey.data = response.data;
            cacheKey.softTtl = softExpire;
            cacheKey.ttl = ttl;

            // Date and Last-Modified overwrite the entry only when the matching header is present.
            String headerValue = response.headers.get("Date");
            if (headerValue != null) {
                cacheKey.serverDate = com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            headerValue = response.headers.get("Last-Modified");
            if (headerValue != null) {
                cacheKey.lastModified = com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            cacheKey.responseHeaders = response.headers;

            return com.android.volley.Response.success(new JSONArray(jsonString), cacheKey);
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));

        } catch (JSONException je) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(je));
        }
    }
}
