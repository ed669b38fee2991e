package galrera.example.com.baifenjianding.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import galrera.example.com.baifenjianding.base.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's last known position. The caller has asked for the location permission.
 */
public class GPSUtils {

    private static GPSUtils instance;

    public static GPSUtils getInstance() {
        if (instance == null) {
            instance = new GPSUtils();
        }
        return instance;
    }

    /**
     * [latitude, longitude] as strings from the newest last-known fix of the enabled providers;
     * null when there is none (or the permission is missing).
     */
    public List<String> getProvince() {
        LocationManager manager = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
        if (best == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(best.getLatitude()));
        list.add(String.valueOf(best.getLongitude()));
        return list;
    }
}
