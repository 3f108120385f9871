/*
 * Suspends until an OkHttp call finishes. The call is enqueued through Firebase Performance's
 * OkHttp wrapper, and a RequestUpdateAdapter tied to the continuation receives the callback. The
 * same adapter is also registered as the coroutine's cancellation handler.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        val callback = RequestUpdateAdapter(this, continuation)

        FirebasePerfOkHttpClient.enqueue(this, callback)
        continuation.invokeOnCancellation(callback)
    }
}
