package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Loads chat images; authorized loads send the access token as a Bearer header. A blank url
 * clears the view.
 */
object ImageLoaderHelper {
    fun loadImage(context: Context, url: String?, imageView: ImageView, authorized: Boolean, accessToken: String) {
        val model: Any? = when {
            url.isNullOrBlank() -> null
            authorized -> GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", "Bearer $accessToken").build())
            else -> url
        }
        Glide.with(context).load(model).into(imageView)
    }
}
