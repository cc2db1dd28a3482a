/*
 * Checks whether location is switched on and picks the most accurate cached fix among the enabled
 * providers. It returns null when no location permission is granted or when no provider has a fix.
 */
package com.yz.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat

object LocationUtil {

    /**
     * 位置已开启
     *
     * @param context Context
     * @return Boolean
     */
    fun isLocationProviderEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when either GPS or network location is on; other providers are not consulted.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 获取最新的location
     */
    fun getLastLocation(context: Context): Location? {
        // Either fine or coarse permission is enough, and null is returned only when both are
        // missing.
        if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = lm.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val l = lm.getLastKnownLocation(provider) ?: continue
            // Accuracy is a radius in meters, so smaller is better: a 20 m GPS fix beats a 50 m
            // network fix. The age of a fix is not compared.
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }
}
