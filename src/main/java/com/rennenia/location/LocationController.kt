/*
 * Wraps the fused location client in RxJava in two ways: a one-shot high-accuracy fix as a Single,
 * and continuous updates pushed through a PublishSubject. The continuous request starts when the
 * object is built. stopLocationUpdates and updateIntervals remove or replace that request through
 * the same callback object.
 */
package com.rennenia.location

import android.Manifest
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.AndroidLocationInfo
import unnamed.PermissionChecks
import unnamed.LocationInfo
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LocationController(
    private val context: Context,
    private val interval: Long = 25000,
    private val fastestInterval: Long = 15000,
) {

    companion object {
        /**
         * A task that finished unsuccessfully or with a null result becomes an error. The catch
         * turns a failure while building AndroidLocationInfo into an error instead of an exception
         * in the listener.
         */
        private fun handleCurrentLocation(emitter: SingleEmitter<Pair<LocationInfo, String?>>, location: Task<Location>) {

            try {
                if (location.isSuccessful() && location.result != null) {
                    val lu = AndroidLocationInfo(location.result)
                    emitter.onSuccess(Pair(lu, null))
                } else {
                    emitter.onError(Exception("No location"))
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }

        }

        private fun handleLocationError(emitter: SingleEmitter<Pair<LocationInfo, String?>>, it: Exception) {
            it.printStackTrace()
            // The complete listener already reports a failed task, so the emitter may be
            // terminated by now. tryOnError then drops this second error.
            emitter.tryOnError(it)
        }

        private fun requestCurrentLocation(controller: LocationController, emitter: SingleEmitter<Pair<LocationInfo, String?>>) {
            // The cancellation token is null, so disposing the Single does not cancel the request.
            controller.fusedClient
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                .addOnCompleteListener { handleCurrentLocation(emitter, it) }
                .addOnFailureListener { handleLocationError(emitter, it) }
        }
    }

    private var locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(
            result: LocationResult,
        ) {
            super.onLocationResult(result)
            // Only the newest fix of a batch is emitted.
            val location = result.lastLocation ?: return
            locationSubject.onNext(AndroidLocationInfo(location))
        }

        override fun onLocationAvailability(availability: LocationAvailability) {

        }
    }

    private val locationSubject: Subject<LocationInfo> = PublishSubject.create()

    private val fusedClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Runs after the property initializers, so locationSubject exists before updates are
     * requested.
     */
    init {
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        if (!hasLocationPermission()) {
            fusedClient.requestLocationUpdates(createLocationRequest(), locationCallback, null)
        }
    }

    private fun hasLocationPermission(): Boolean = PermissionChecks.checkPermissions(context,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) != null

    fun getCurrentLocation2(): Single<Pair<LocationInfo, String?>> {
        // Each subscription starts a new current-location request.
        val call: Single<Pair<LocationInfo, String?>> = Single.create { requestCurrentLocation(this, it) }
        return call
    }

    fun stopLocationUpdates() {
        fusedClient.flushLocations()
        fusedClient.removeLocationUpdates(locationCallback)
    }

    fun getLocationUpdates(): Observable<LocationInfo> {
        // The subject replays nothing, so subscribers see only fixes that arrive after they
        // subscribe.
        return locationSubject
    }

    fun updateIntervals(interval: Long, fastestInterval: Long) {
        // Flushing sends batched fixes to the callback before it is removed.
        stopLocationUpdates()
        fusedClient.requestLocationUpdates(createLocationRequest(fastestInterval, interval), locationCallback, null)
    }

    private fun createLocationRequest(fastestInterval: Long? = null, interval: Long? = null): LocationRequest {
        // With the defaults, updates come every 25000 ms, never faster than 15000 ms, and may be
        // batched for up to 45000 ms.
        return LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, interval ?: this.interval).also {
            it.setGranularity(0)
            it.setMinUpdateIntervalMillis(fastestInterval ?: this.fastestInterval)
            // Float.MIN_VALUE is the smallest positive float, so almost any movement qualifies.
            it.setMinUpdateDistanceMeters(Float.MIN_VALUE)
            it.setMaxUpdateDelayMillis(45000)
            it.setWaitForAccurateLocation(false)
        }.build()
    }
}
