/*
 * Glide request listener that shows each loaded drawable with a cross-fade and leaves load
 * failures to Glide's normal handling.
 */
package unnamed

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition

class FadeInRequestListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // With a null target nothing is shown, yet true is still returned.
        if (target != null) {
            // Fades over 1000 ms; isFirstResource is passed as the transition's cross-fade flag.
            target.onResourceReady(
                resource,
                DrawableCrossFadeTransition(
                    1000,
                    isFirstResource
                )
            )
        }
        // Returning true tells Glide the resource is handled here, so Glide does not set it on the
        // target itself.
        return true
    }
}
