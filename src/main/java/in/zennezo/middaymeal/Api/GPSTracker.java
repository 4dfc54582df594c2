/*
 * Takes one location reading when built: it checks which providers are enabled, asks the preferred
 * one for updates on the main looper, and copies its last known fix into latitude and longitude.
 * The first update that arrives overwrites those values and stops further updates, so the getters
 * give either the cached fix or that newer one.
 */
package in.zennezo.middaymeal.Api;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Reads the device's last known location from the GPS or network provider, whichever is enabled.
 * The location permission must already be granted.
 */
public class GPSTracker implements LocationListener {

    private final Context mContext;
    private LocationManager locationManager;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    /**
     * Reads the location at once; getLocation runs only from here, so a tracker built while both
     * providers are off stays unable to get a location.
     */
    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * An update is also asked for on the enabled provider, so a later reading has a fresh fix
     * when none was known yet. The first fix removes it.
     */
    private void getLocation() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either provider is on, even if no fix is known yet, so latitude and longitude
        // may still be 0.0.
        canGetLocation = isGPSEnabled || isNetworkEnabled;
        if (!canGetLocation) {
            return;
        }
        // GPS is chosen whenever it is enabled; network is used only when GPS is off.
        String provider = isGPSEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        Location location = locationManager.getLastKnownLocation(provider);
        // When both providers are on and GPS has no cached fix, the network provider's cached fix
        // is tried instead, while updates stay requested on GPS.
        if (location == null && isGPSEnabled && isNetworkEnabled) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers the location settings screen when no location provider is enabled.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        // mContext must be an Activity: the dialog needs its window, and the settings screen is
        // started from it.
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", null);
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Stops updates after the first fix, so later calls to the getters keep this value.
        locationManager.removeUpdates(this);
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
}
