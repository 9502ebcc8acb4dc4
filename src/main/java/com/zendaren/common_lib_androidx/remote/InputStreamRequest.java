package com.zendaren.common_lib_androidx.remote;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * A request for raw bytes (a download) sent with the given headers. Like RStringRequest it keeps
 * the status code and headers of its HTTP response for RestClient; the status stays -1 when no
 * HTTP response arrived.
 */
public class InputStreamRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> listener;
    private final Map<String, String> headers;
    private volatile int statusCode = -1;
    private volatile Map<String, String> responseHeaders = null;

    public InputStreamRequest(int method, String url, Response.Listener<byte[]> listener,
                              @Nullable Response.ErrorListener errorListener,
                              @Nullable HashMap<String, String> headers) {
        super(method, url, errorListener);
        this.listener = listener;
        this.headers = headers != null ? headers : new HashMap<String, String>();
        // Downloads are not kept in Volley's cache.
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        keep(response);
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        keep(volleyError.networkResponse);
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }

    private void keep(@Nullable NetworkResponse response) {
        if (response != null) {
            statusCode = response.statusCode;
            responseHeaders = response.headers;
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }
}
