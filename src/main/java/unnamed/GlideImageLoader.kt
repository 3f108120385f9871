/*
 * Puts images into ImageView instances through Glide. load either shows a static drawable resource
 * or hands off to loadImage, which picks a URL, builds a request with buildRequest and
 * getRequestManager, and may add HideOnFailListener and placeholder options before starting the
 * load into the view. The object keeps no state of its own. Only the support-attachment branch
 * reads anything stored, which is the access token.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valvavan.base.utils.ImageFiles
import java.io.File
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object GlideImageLoader {

    /**
     * Returns null when getRequestManager finds no usable context, and every caller then skips the
     * load through safe calls.
     */
    private fun buildRequest(url: String?, view: ImageView): RequestBuilder<Drawable>? =
        when {
            url?.startsWith("api/support-attachments/", true).orFalse() -> {
                // Support attachments need the user's access token
                val headers = LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey))
                    .build()

                getRequestManager(view.context)?.load(GlideUrl(url, headers))
            }
            else -> getRequestManager(view.context)?.load(url)
        }

    /**
     * Order matters here. A destroyed activity skips the first two branches, but since it is also
     * a ContextWrapper it lands in the third and is served through its base context.
     */
    private fun getRequestManager(context: Context): RequestManager? =
        when {
            context is FragmentActivity && !context.isDestroyed -> Glide.with(context)
            context is Activity && !context.isDestroyed -> Glide.with(context)
            context is ContextWrapper -> Glide.with(context.baseContext)
            else -> null
        }

    @MethodMarker
    @JvmStatic
    fun load(imageView: ImageView, url: String?, defaultImage: Drawable?, resStaticDrawable: Int) {
        // A nonzero resource wins over any URL and is shown untinted, because setDrawableWithTint
        // runs with its default hasTintColor of false.
        when {
            resStaticDrawable != 0 -> setDrawableWithTint(imageView, resStaticDrawable)
            else -> loadImage(imageView, url, defaultImage, null)
        }

    }

    @MethodMarker
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, defaultImage: Drawable?, urlObs : ObservableField<String>?, resBoder : Int? = null, hideOnFail: Boolean = false) {
        // The explicit url takes priority, and urlObs is read only when url is null or blank.
        var url = url
        if (url.isNullOrBlank()) {
            url = urlObs?.get()
        }
        if (!url.isNullOrBlank()) {
            // Values starting with the file separator, such as "/data/img.png", are kept as local
            // paths, and everything else goes through buildImageUrl first.
            if (!url.startsWith(File.separator)) {
                url = buildImageUrl(url)
            }
            var request = buildRequest(url, imageView)
            if (hideOnFail) addHideOnFailListener(request, imageView)
            // The rounded-corner transform is only set up inside this block, so resBoder has no
            // effect when defaultImage is null, and a resBoder of zero also means no border.
            defaultImage?.let {
                request = request?.apply(
                    RequestOptions().placeholder(it)
                    .clone().apply { if (resBoder != null && resBoder != 0){ transform(CenterCrop(),RoundedCorners(imageView.context.resources.getDimensionPixelSize(resBoder))) } }
                )
            }
            request?.skipMemoryCache(true)
            request?.into(imageView)
        } else if (defaultImage != null) {
            imageView.setImageDrawable(defaultImage)
        }
    }

    @MethodMarker
    @JvmStatic
    fun ImageView.setImageResourceCompat(imageResId: Int) {
        setImageResource(imageResId)
    }

    @MethodMarker
    @JvmStatic
    fun setDrawableWithTint(imageView: ImageView, imageRes: Int, hasTintColor: Boolean = false) {
        if (imageRes != 0) {
            imageView.setImageDrawable(ImageFiles.getDrawable(imageView.context, imageRes))
            if (hasTintColor) {
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, ColorAttr.iconTint), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private fun addHideOnFailListener(request: RequestBuilder<Drawable>?, view: ImageView) {
        request?.listener(HideOnFailListener(view))
    }

    /**
     * Both callbacks return false, so Glide still runs its normal handling. Showing the view on
     * success undoes a GONE left by an earlier failed load into the same view.
     */
    class HideOnFailListener(private val view: ImageView): RequestListener<Drawable>{
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            view.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            view.visibility = View.VISIBLE
            return false
        }
    }
}
