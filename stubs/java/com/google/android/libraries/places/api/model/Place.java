// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by any registry): only the members this tree calls.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place as returned to a PlaceSelectionListener. Fields that were not requested are null.
 */
public class Place {

    /**
     * The fields a caller can ask for.
     */
    public enum Field {
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    /**
     * Place types; an AddressComponent lists them by their lower-case names.
     */
    public enum Type {
        ADMINISTRATIVE_AREA_LEVEL_1,
        LOCALITY
    }

    @Nullable
    private final String address;
    @Nullable
    private final LatLng latLng;
    @Nullable
    private final AddressComponents addressComponents;

    public Place(@Nullable String address, @Nullable LatLng latLng, @Nullable AddressComponents addressComponents) {
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    @Nullable
    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
