/*
 * Partial RestInterface implementation that leaves the start, raw-response and stream callbacks
 * empty and routes parsed JSON success to one abstract method.
 */
package com.zendaren.common_lib_androidx.remote;

import java.io.InputStream;

import org.json.JSONObject;

public abstract  class OnRestJsonListener implements RestInterface {
    @Override
    public void onStartRequest(String key) {

    }

    @Override
    public void onResponse(int statusCode, String key, String response) {

    }

    @Override
    public void onSuccessResponse(int statusCode, String key, InputStream data) {

    }

    @Override
    public void onSuccessResponse(int statusCode, String key, JSONObject json) {
        // Subclasses still have to implement onErrorResponse, which is left abstract here.
        onJsonResponse(statusCode, key, json);
    }
    public abstract void onJsonResponse(int statusCode, String key, JSONObject json);
}
