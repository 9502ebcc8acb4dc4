package com.zendaren.common_lib_androidx.remote;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A StringRequest that keeps the status code and headers of its HTTP response, of a success or of
 * an error, for RestClient to read in its callbacks. The status stays -1 when no HTTP response
 * arrived (e.g. a timeout).
 */
public class RStringRequest extends StringRequest {

    private volatile int statusCode = -1;
    private volatile Map<String, String> responseHeaders = null;

    public RStringRequest(int method, String url, Response.Listener<String> listener,
                          @Nullable Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        keep(response);
        return super.parseNetworkResponse(response);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        keep(volleyError.networkResponse);
        return super.parseNetworkError(volleyError);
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
