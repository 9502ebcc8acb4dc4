// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by any registry): only the members this tree calls.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The address components of a Place, in order.
 */
public class AddressComponents {

    private final List<AddressComponent> components;

    public AddressComponents(@NonNull List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(new ArrayList<>(components));
    }

    @NonNull
    public List<AddressComponent> asList() {
        return components;
    }
}
