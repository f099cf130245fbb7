/*
 * getLocation stores the callback and registers one listener on each enabled provider, with
 * updates on the main looper. It also arms the timeout. The first update, the timeout, or a
 * failure all end in deliver, and only the first of them reaches the callback.
 */
package com.alrovik.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * One location fix: the first update from the GPS or network provider, or after [TIMEOUT_MS] the
 * newest last-known location. [LocationResult.gotLocation] is called exactly once, on the main
 * thread, with null when nothing is available (no provider enabled, no permission, no fix).
 */
class MyLocation {

    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }

    private var locationManager: LocationManager? = null
    private var result: LocationResult? = null
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { deliver(lastKnownLocation()) }

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = deliver(location)

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    @SuppressLint("MissingPermission")
    fun getLocation(activity: Activity, result: LocationResult) {
        this.result = result
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        locationManager = manager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager?.isProviderEnabled(it) == true }
        // With no location service, or neither GPS nor network enabled, the callback gets null at
        // once and no listener or timeout is set up.
        if (manager == null || providers.isEmpty()) {
            deliver(null)
            return
        }
        try {
            for (provider in providers) {
                // Zero minimum time and distance, so any first update from either provider counts.
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            }
            handler.postDelayed(timeout, TIMEOUT_MS)
        } catch (e: SecurityException) {
            deliver(null)
        }
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? = try {
        // Takes whichever cached fix is newer: with a GPS fix at time 1000 and a network fix at
        // 5000, the network fix is returned.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { locationManager?.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }

    private fun deliver(location: Location?) {
        // Clearing result before calling back makes later updates or a late timeout return here
        // early. This keeps the callback to a single call.
        val callback = result ?: return
        result = null
        handler.removeCallbacks(timeout)
        // Unregisters the listener from every provider, so it no longer gets updates once a result
        // is delivered.
        locationManager?.removeUpdates(listener)
        callback.gotLocation(location)
    }

    private companion object {
        const val TIMEOUT_MS = 20_000L
    }
}
