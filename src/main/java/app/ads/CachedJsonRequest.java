/*
 * A JSON object request that caches every successful reply, whatever the server's cache headers
 * say. It decodes the reply bytes with the charset named in the headers and parses them into a
 * JSONObject. The result is returned with a cache entry that soft-expires after three minutes and
 * hard-expires after 24 hours. Between the two, the request queue can deliver the cached reply
 * first and then refresh it from the network.
 */
package app.ads;

import com.evderia.videostatusking.MoreApp.PPVE_MoreAppActivity;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CachedJsonRequest extends JsonObjectRequest {

    public final PPVE_MoreAppActivity activity;

    public CachedJsonRequest(PPVE_MoreAppActivity activity,int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            // parseCacheHeaders returns null when the headers forbid caching, so a fresh entry is
            // made to cache the reply anyway.
            if (cacheEntry == null) {
                cacheEntry = new Cache.Entry();
            }

            long now = System.currentTimeMillis();

            // Example: with now at 1,000,000 ms, softTtl is 1,180,000 (3 × 60,000 ms later) and
            // ttl is 87,400,000 (86,400,000 ms later).
            final long softExpire = now + 3 * 1 * 60 * 1000; //three minutes
            final long ttl = now + 24 * 60 * 60 * 1000; //24 hour

            cacheEntry.data = response.data;
            cacheEntry.softTtl = softExpire;
            cacheEntry.ttl = ttl;
            // Date and Last-Modified are copied when present, so later revalidation can send them
            // back to the server.
            String headerValue = response.headers.get("Date");
            if (headerValue != null) {
                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            headerValue = response.headers.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            cacheEntry.responseHeaders = response.headers;

            // An unrecognised charset name throws UnsupportedEncodingException, and malformed JSON
            // throws JSONException; both are returned as a ParseError instead of a result.
            String sJson = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject result =  new JSONObject(sJson);
            return Response.success(result, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
