/*
 * Does all its work in the constructor and keeps no state. It returns the newest last-known fix of
 * the enabled providers, or else asks one provider for a single fresh fix. With no provider
 * enabled, the callback is never called.
 */
package com.talveRen.talveRen.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Looks up the device location as soon as it is made and hands it to the LocationResult: the
 * newest last-known fix of the enabled providers, or else one fresh update.
 */
public class LocationAddress {

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    /**
     * Location permission must already be granted; the lint warning is suppressed, not checked.
     */
    @SuppressLint("MissingPermission")
    public LocationAddress(Activity activity, LocationResult locationResult) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Newest wins by fix time: a GPS fix at 1000 ms and a network fix at 2000 ms hands
            // over the network one.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            locationResult.gotLocation(best);
        } else if (!manager.getProviders(true).isEmpty()) {
            // Starts with the first enabled provider, and keeps passive only when it is the sole
            // choice.
            String provider = manager.getProviders(true).get(0);
            for (String candidate : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(candidate)) {
                    provider = candidate;
                    break;
                }
            }
            // The one answer arrives on the main thread and is passed to gotLocation.
            manager.requestSingleUpdate(provider, locationResult::gotLocation, activity.getMainLooper());
        }
    }
}
