// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by any registry): only the members this tree calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Entry point of the Places service: initialize once with the API key, then create clients.
 */
public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey) {
        Places.apiKey = apiKey;
    }

    /**
     * Throws IllegalStateException until initialize has been called, as the service does.
     */
    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        // An empty client that makes no requests, unlike the SDK's.
        return new PlacesClient() {
        };
    }
}
