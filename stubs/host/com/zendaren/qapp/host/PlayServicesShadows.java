// Stand-in for Google Play services, which the Robolectric host (standing in for the device) has not got: the map
// fragment would never hand out its map, and the fused location provider would never answer. These shadows give the
// app a map that takes its calls and draws nothing, and a location provider that answers with the device's last
// known location from Robolectric's LocationManager.
package com.zendaren.qapp.host;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

public final class PlayServicesShadows {

    private PlayServicesShadows() {
    }

    /** The map fragment: its map is ready as soon as the main looper runs. */
    @Implements(SupportMapFragment.class)
    public static class Map {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            CameraUpdateFactory.zza(plain(ICameraUpdateFactoryDelegate.class));
            GoogleMap map = new GoogleMap(plain(IGoogleMapDelegate.class));
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    /** The fused location provider: the last location is the device's last known one, GPS first. */
    @Implements(LocationServices.class)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        if (method.getName().equals("getLastLocation")) {
                            android.location.Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            return Tasks.forResult(last != null ? last : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                        }
                        // Every other Task completes at once with null, so location update
                        // requests succeed but never deliver a location, unlike Play services.
                        return method.getReturnType() == Task.class ? Tasks.forResult(null) : defaultFor(method.getReturnType());
                    });
        }
    }

    /** An implementation of a Play services interface that accepts every call and keeps nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T plain(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            return method.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(method.getName()) : defaultFor(method.getReturnType());
        });
    }

    private static Object defaultFor(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0.0;
        return null;
    }
}
