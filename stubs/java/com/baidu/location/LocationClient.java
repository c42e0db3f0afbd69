// Stand-in for the Baidu location SDK's LocationClient (not served): on start() reports Android's newest last known
// location (LocationManager), or else waits for the next fix, with its city and country from android.location.Geocoder
// when the option asks for an address. Listeners are called on the main thread. Coordinates are Android's (wgs84).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!option.locationNotify) {
                removeUpdates();
            }
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        started = true;
        List<String> providers = providers();
        Location best = null;
        try {
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null) {
                report(best);
                if (!option.locationNotify) {
                    return;
                }
            }
            if (providers.isEmpty()) {
                fail();
                return;
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            fail();
        }
    }

    public void stop() {
        started = false;
        removeUpdates();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private List<String> providers() {
        List<String> result = new ArrayList<>();
        if (locationManager == null) {
            return result;
        }
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.GPS_PROVIDER.equals(provider) && !option.openGps) {
                continue;
            }
            result.add(provider);
        }
        return result;
    }

    private void removeUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(updates);
        }
    }

    private void fail() {
        BDLocation bd = new BDLocation();
        bd.setLocType(BDLocation.TypeCriteriaException);
        deliver(bd);
    }

    private void report(final Location location) {
        final BDLocation bd = new BDLocation();
        bd.setLatitude(location.getLatitude());
        bd.setLongitude(location.getLongitude());
        bd.setRadius(location.hasAccuracy() ? location.getAccuracy() : 0f);
        // This class always sets wgs84 here, whatever coordinate type the option names; the Baidu
        // SDK reports in the type set on its option, gcj02 unless changed.
        bd.setCoorType("wgs84");
        bd.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        if (!option.isNeedAddress || !Geocoder.isPresent()) {
            deliver(bd);
            return;
        }
        // Geocoder may ask the network, so it runs off the main thread.
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    bd.setCity(a.getLocality() != null ? a.getLocality() : a.getAdminArea());
                    bd.setCountry(a.getCountryName());
                }
            } catch (Exception ignored) {
                // No address: the fix is reported without city and country.
            }
            deliver(bd);
        }, "LocationClient-geocoder").start();
    }

    private void deliver(final BDLocation bd) {
        mainHandler.post(() -> {
            if (!started) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(bd);
            }
        });
    }
}
