package unnamed;

import android.app.PendingIntent;
import android.os.Looper;

/**
 * Requests and removes location updates.
 *
 * @param <T> callback type used by {@link #requestLocationUpdatesOnLooper}.
 */
interface LocationClient<T> {

	/**
	 * The result arrives through callback2; the returned T has the same type this interface takes
	 * as the looper variant's callback.
	 */
	T requestCurrentLocation(ResultCallback8<LocationResult2> callback2);

	/**
	 * Requests location updates delivered through the given pending intent.
	 *
	 * @param locationRequest the request to register.
	 * @param pendingIntent   receives the updates.
	 */
	void requestLocationUpdates(LocationRequest2 locationRequest,
								PendingIntent pendingIntent) throws SecurityException;

	/**
	 * Removes the updates registered with the given pending intent.
	 *
	 * @param pendingIntent Pending intent registered with origin request.
	 */
	void removeLocationUpdates(PendingIntent pendingIntent);

	/**
	 * Requests location updates delivered to the given callback on the given looper.
	 *
	 * @param locationRequest the request to register.
	 * @param callback2       receives the updates.
	 * @param looper          looper the callback is invoked on.
	 */
	void requestLocationUpdatesOnLooper(LocationRequest2 locationRequest,
										T callback2,
										Looper looper)
			throws SecurityException;
}
