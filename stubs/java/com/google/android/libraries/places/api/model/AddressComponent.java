// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by any registry): only the members this tree calls.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One part of an address (for example the city) with the lower-case names of its types, such as
 * "locality".
 */
public class AddressComponent {

    private final String name;
    private final List<String> types;

    public AddressComponent(@NonNull String name, @NonNull List<String> types) {
        this.name = name;
        this.types = Collections.unmodifiableList(new ArrayList<>(types));
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<String> getTypes() {
        return types;
    }
}
