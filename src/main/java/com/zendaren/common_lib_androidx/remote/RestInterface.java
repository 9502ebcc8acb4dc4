/*
 * Callbacks for a request, each tagged with a string key: a start notice, a raw response string,
 * success as a stream or as parsed JSON, and an error with its status and message.
 */
package com.zendaren.common_lib_androidx.remote;

import java.io.InputStream;

import org.json.JSONObject;

public interface RestInterface {

    public void onStartRequest(String key);
    public void onResponse(int statusCode, String key, String response);
    public void onSuccessResponse(int statusCode, String key, InputStream data);
    public void onSuccessResponse(int statusCode, String key, JSONObject json);
    public void onErrorResponse(int statusCode, String key, String error_message);
}
