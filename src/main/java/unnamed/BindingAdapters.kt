/*
 * Static helpers for data binding that load images into ImageViews and style TextViews. Image
 * loading picks either a URL or a placeholder URL. It builds a Glide request through a request
 * manager chosen from the view's context, adds a bearer header for support-attachment paths, and
 * can hide the view when the load fails. The text helpers build spans, parse hex colors with a
 * fallback color, render HTML with clickable links, and pass prices to a formatter.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valvavan.base.utils.ImageFiles
import com.valvavan.components.widgets.fromHtml
import java.io.File

object BindingAdapters {

    @JvmStatic
    fun loadImageOrResource(imageView: ImageView, url: String?, placeholder: Drawable?, placeholderRes: Int) {
        // A nonzero resource id wins and the url is ignored. With id 0 the url path runs with no
        // placeholder URL.
        if (placeholderRes != 0) {
            setImageResource(imageView, placeholderRes)
        } else {
            loadImage(imageView, url, placeholder, null)
        }
    }

    @JvmStatic
    fun loadImage(
            imageView: ImageView,
            url: String?,
            placeholder: Drawable?,
            placeholderUrl: ObservableField<String>?,
            cornerRadius: Int? = null,
            hideOnError: Boolean = false,
    ) {
        // A null or blank url falls back to the placeholder URL's current value. If both are
        // blank, only the placeholder drawable is set, and only when one is given.
        val imageUrl = if (url.isNullOrBlank()) placeholderUrl?.get() else url
        if (!imageUrl.isNullOrBlank()) {
            // A value containing a path separator is used as given; anything else goes through
            // buildImageUrl first.
            val finalUrl = if (imageUrl.contains(File.separator)) imageUrl else buildImageUrl(imageUrl)
            var glideRequest = buildGlideRequest(finalUrl, imageView)
            if (hideOnError) {
                addHideOnErrorListener(glideRequest, imageView)
            }
            // The placeholder, no-animation and corner options are applied only when a placeholder
            // drawable is given, so cornerRadius has no effect without one.
            placeholder?.let { placeHolderDrawable ->
                val requestOptions = RequestOptions()
                    .placeholder(placeHolderDrawable)
                    .dontAnimate()
                if (cornerRadius != null && cornerRadius != 0) {
                    // cornerRadius is a dimension resource id, resolved here to pixels before the
                    // rounded-corner transform is added after the center crop.
                    requestOptions.transform(CenterCrop(), RoundedCorners(imageView.context.resources.getDimensionPixelSize(
                            cornerRadius)))
                }
                glideRequest = glideRequest?.apply(requestOptions)
            }
            // A null request loads nothing and leaves the view as it was. This happens when no
            // request manager could be obtained for the context.
            glideRequest?.skipMemoryCache(true)
            glideRequest?.into(imageView)

        } else if (placeholder != null) {
            imageView.setImageDrawable(placeholder)
        }
    }

    private fun buildGlideRequest(imageUrl: String, imageView: ImageView): RequestBuilder<Drawable>? {
        // The prefix check ignores case. Matching paths get an Authorization bearer header built
        // from the stored access token; all other strings load as given.
        return if (imageUrl.startsWith("api/support-attachments/", true)) {
            val headers = LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + PrefsManager.getInstance()[UserPreferenceKeys.accessTokenKey])
                    .build()
            getGlideRequestManager(imageView.context)
                    ?.load(GlideUrl(imageUrl, headers))
        } else {
            getGlideRequestManager(imageView.context)
                    ?.load(imageUrl)
        }
    }

    private fun getGlideRequestManager(context: Context): RequestManager? {
        // Order matters here. A destroyed activity skips the first two branches but still matches
        // ContextWrapper, so Glide is bound to its base context instead. A context that is none of
        // these yields null.
        when {
            context is FragmentActivity && !context.isDestroyed -> return Glide.with(context)

            context is Activity && !context.isDestroyed -> return Glide.with(context)

            context is ContextWrapper -> return Glide.with(context.baseContext)
        }
        return null
    }

    private fun addHideOnErrorListener(glideRequest: RequestBuilder<Drawable>?, imageView: ImageView) {
        glideRequest?.listener(HideOnErrorListener(imageView))
    }

    @JvmStatic
    fun setImageResource(imageView: ImageView, resourceId: Int, tint: Boolean = false) {
        // Id 0 is ignored and leaves the current image and color filter unchanged.
        if (resourceId != 0) {
            val drawable = ImageFiles.getDrawable(imageView.context, resourceId)
            imageView.setImageDrawable(drawable)
            if (tint) {
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, CommonColors.iconTint),
                        PorterDuff.Mode.SRC_IN)
            }
        }
    }

    @JvmStatic
    fun setTextColorHex(view: TextView, colorHex: String?, defaultColor: Int) =
            try {
                view.setTextColor(Color.parseColor(colorHex))
            } catch (exception: Throwable) {
                view.setTextColor(defaultColor)
            }

    @JvmStatic
    fun setTintHex(view: ImageView, colorHex: String?, defaultColor: Int) =
            try {
                view.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN)
            } catch (exception: Throwable) {
                view.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
            }

    @JvmStatic
    fun setLinkedText(textView: TextView, body: String, textLinkable: String) {
        val builder = SpannableStringBuilder()
        builder.append("$body ")
        val textColor = ContextCompat.getColor(textView.context, CommonColors.linkText)
        val foregroundSpan = ForegroundColorSpan(textColor)
        // Start is read before the append, so the span covers exactly textLinkable. For example,
        // body "Read" gives "Read " of length 5, and "terms" then spans 5 to 10.
        builder.setSpan(foregroundSpan, builder.length, builder.append(textLinkable).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    @JvmStatic
    fun setHtmlText(textView: TextView, text: String?) {
        // Null text leaves the view's current text and movement method untouched.
        text?.let {
            textView.text = text.fromHtml()
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    fun setPriceText(textView: TextView, price: Double) {
        textView.text = PriceFormatter.format(price)
    }

    @JvmStatic
    fun setUnderlinedText(textView: TextView, text: String?) {
        val builder = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        // The span runs from 0 to the length of the text. Null becomes an empty string and gives
        // an empty span.
        builder.setSpan(underlineSpan, builder.length, builder.append(text ?: "").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    /**
     * Hides the view when a load fails. Returning false leaves Glide's normal failure and success
     * handling in place. Nothing makes the view visible again after a later success.
     */
    private class HideOnErrorListener(private val view: ImageView) : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                  isFirstResource: Boolean): Boolean {
            view.visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
