package bbc.mobile.news.v3.common.util;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class LocationUtils {
    /**
     * Calculate the distance in metres between two latitude longitude points.
     */
    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        // Convert latitude and longitude differences to radians
        final Double deltaLat = toRadians(lat2 - lat1);
        final Double deltaLng = toRadians(lng2 - lng1);

        // Solve for distance
        final Double a = sin(deltaLat / 2) *  sin(deltaLat / 2) + cos(toRadians(lat1)) * cos(toRadians(lat2)) * sin(deltaLng / 2) * sin(deltaLng / 2);
        // Solve for distance
        final Double c = 2 * atan2(sqrt(a), sqrt(1 - a));
        // Convert distance to metres
        final Double d = 6371.00000 * c * 1000;
        // Haversine on a sphere of radius 6371 km; a one-degree latitude difference gives about
        // 111,195 m. Because b2 is zero, c2 equals d.
        final Double a2 = pow(d, 2);
        final Double b2 = pow(0, 2);
        // Calculate the missing part of the triangle
        final Double c2 = sqrt(a2 + b2);
        return c2;
    }

    /**
     * Accepts any degree value; no range normalisation is applied.
     */
    public static double toRadians(double latLngDegrees) {
        return latLngDegrees * Math.PI / 180;
    }

}
