/*
 * Requests a JSON array and caches the reply on its own fixed timetable instead of the server's
 * headers. The body is decoded using the header charset and parsed into a JSONArray, and the
 * Volley cache entry is stamped with expiry times counted from parse time. Encoding or JSON
 * failures are returned as ParseError for the error listener.
 */
package app.videostatus.listeners;

import com.evderia.videostatusking.ui.PPVE_MainActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

public class PopularVideoRequest extends com.android.volley.toolbox.JsonArrayRequest {
    public final PPVE_MainActivity activity;

    public PopularVideoRequest(PPVE_MainActivity activity, int method, String url, JSONArray jsonRequest, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public String getBodyContentType() {
        // Labels any request body as UTF-8 JSON.
        return "application/json; charset=utf-8";
    }

    @Override
    public com.android.volley.Response<JSONArray> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            String jsonString = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));
            // A null result means Cache-Control forbade caching (no-cache or no-store); the fresh
            // entry made below caches the reply regardless.
            com.android.volley.Cache.Entry cacheKey = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
            if(cacheKey == null) {
                cacheKey = new com.android.volley.Cache.Entry();
            }

            long now = System.currentTimeMillis();

            // cached response: soft expiry after 3 minutes, hard expiry after 24 hours
            long cacheExpired = 180000L;

            long softExpire = now + cacheExpired;
            // Example: parsed at T, the entry is fresh until T+180000 ms, is served with a
            // background refresh until T+86400000 ms, and is expired after that.
            long ttl = now + 86400000L;

            cacheKey.data = response.data;
            cacheKey.softTtl = softExpire;
            cacheKey.ttl = ttl;

            // Each header value replaces the entry's field only when the reply includes that
            // header.
            String headerValue = response.headers.get("Date");
            if(headerValue != null) {
                cacheKey.serverDate = com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            headerValue = response.headers.get("Last-Modified");
            if(headerValue != null) {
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
