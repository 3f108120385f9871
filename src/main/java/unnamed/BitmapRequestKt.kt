/*
 * Suspends a coroutine until Glide delivers a bitmap for a URL, bridging Glide's callbacks to a
 * cancellable continuation. On success the target's onResourceReady resumes the coroutine. On
 * failure the request listener resumes it with the GlideException and marks the failure as
 * handled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

suspend fun RequestManager.loadBitmap(imageUrl: String): Bitmap =
    suspendCancellableCoroutine { continuation ->
        asBitmap()
            .placeholder(com.valvavan.payapp.core.common.R.drawable.ic_placeholder_scanner)
            .error(com.valvavan.payapp.core.common.R.drawable.ic_placeholder_scanner)
            .load(imageUrl)
            .addListener(continuation.asRequestListener())
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // unused
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Skips resuming once the continuation is cancelled or already resumed; a
                    // second resume would throw.
                    if (continuation.isActive) {
                        continuation.resume(resource)
                    }
                }
            })
    }

fun CancellableContinuation<Bitmap>.asRequestListener() = createRequestListener(this)

private fun createRequestListener(continuation: CancellableContinuation<Bitmap>) = object : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        // A null exception leaves the coroutine unresumed, so the caller stays suspended until it
        // is cancelled.
        if (e != null && continuation.isActive) {
            continuation.resumeWithException(e)
        }
        // Returning true marks the failure as handled, so Glide skips calling the target's
        // onLoadFailed.
        return true
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide pass the bitmap on to the target, whose onResourceReady
        // resumes the coroutine.
        return false
    }
}
