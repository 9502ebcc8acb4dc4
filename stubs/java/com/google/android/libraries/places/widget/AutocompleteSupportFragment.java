// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by any registry): only the members this tree calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A one-line search field: the text entered is looked up with the platform Geocoder when the search
 * action is sent, and the first match is handed to the listener as a Place holding only the
 * requested fields. No match or a lookup failure goes to onError.
 */
public class AutocompleteSupportFragment extends Fragment {

    @Nullable
    private CharSequence hint;
    @NonNull
    private List<Place.Field> placeFields = Collections.emptyList();
    @Nullable
    private PlaceSelectionListener listener;
    @Nullable
    private EditText searchField;

    @NonNull
    public AutocompleteSupportFragment setHint(@Nullable CharSequence hint) {
        this.hint = hint;
        if (searchField != null) {
            searchField.setHint(hint);
        }
        return this;
    }

    @NonNull
    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(@NonNull PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the Places SDK fragment, whose search bar opens the SDK's own autocomplete screen
        // backed by the Places service, this stub is a plain text field: no suggestions appear
        // while typing, and a lookup starts only from the keyboard's search action.
        EditText field = new EditText(inflater.getContext());
        field.setSingleLine(true);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setHint(hint);
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String query = v.getText().toString().trim();
            if (!query.isEmpty()) {
                search(query);
            }
            return true;
        });
        searchField = field;
        return field;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchField = null;
    }

    /**
     * Geocoder blocks, so the lookup runs off the main thread and the answer is delivered on it.
     */
    private void search(@NonNull String query) {
        final Context context = requireContext().getApplicationContext();
        final List<Place.Field> fields = placeFields;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Place place = null;
            Status error = null;
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocationName(query, 1);
                if (found != null && !found.isEmpty()) {
                    place = placeFrom(found.get(0), fields);
                } else {
                    error = new Status(CommonStatusCodes.ERROR, "No place found for \"" + query + "\"");
                }
            } catch (IOException | IllegalArgumentException e) {
                error = new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage());
            }
            final Place result = place;
            final Status failure = error;
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result != null) {
                    listener.onPlaceSelected(result);
                } else {
                    listener.onError(failure);
                }
            });
        }, "AutocompleteSupportFragment").start();
    }

    @NonNull
    private static Place placeFrom(@NonNull Address found, @NonNull List<Place.Field> fields) {
        String address = null;
        if (fields.contains(Place.Field.ADDRESS)) {
            List<String> lines = new ArrayList<>();
            for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                lines.add(found.getAddressLine(i));
            }
            address = lines.isEmpty() ? null : String.join(", ", lines);
        }
        LatLng latLng = null;
        if (fields.contains(Place.Field.LAT_LNG) && found.hasLatitude() && found.hasLongitude()) {
            latLng = new LatLng(found.getLatitude(), found.getLongitude());
        }
        AddressComponents components = null;
        if (fields.contains(Place.Field.ADDRESS_COMPONENTS)) {
            // Only the locality and the first-level administrative area are filled in, whereas the
            // Places service returns every address component it has, such as street, postal code
            // and country.
            List<AddressComponent> list = new ArrayList<>();
            if (found.getLocality() != null) {
                list.add(new AddressComponent(found.getLocality(),
                        Collections.singletonList(Place.Type.LOCALITY.name().toLowerCase(Locale.US))));
            }
            if (found.getAdminArea() != null) {
                list.add(new AddressComponent(found.getAdminArea(),
                        Collections.singletonList(Place.Type.ADMINISTRATIVE_AREA_LEVEL_1.name().toLowerCase(Locale.US))));
            }
            components = new AddressComponents(list);
        }
        return new Place(address, latLng, components);
    }
}
