// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by any registry): only the members this tree calls.
package com.google.android.libraries.places.api.net;

/**
 * Client handle returned by Places.createClient; this tree calls none of its requests.
 */
public interface PlacesClient {
}
