/*
 * Static binding adapters that data-binding layouts call to push values into views: text, colours,
 * spans, paddings, editor callbacks and Glide image loads. Most image paths end in loadImageFull,
 * which picks a source, adds an auth header for one path prefix through buildRequest and applies
 * placeholder and corner options before loading. Every Glide request goes through the
 * requestManager extension, so a view whose context yields no manager silently loads nothing. Text
 * watcher and editor adapters run a Runnable, and setTextIfChanged keeps a two-way bound field
 * from re-firing those watchers with an unchanged value.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.widget.ImageViewCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.valvavan.base.utils.ImageFiles
import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import com.valvavan.storekeeper.R
import java.io.File

object ImageBindings {

    @JvmStatic
    @MethodMarker
    fun setPaddings(view: TextView, top: Int? = null, end: Int? = null, bottom: Int? = null, start: Int? = null, left: Int? = null, right: Int? = null, leftStart: Int? = null, leftEnd: Int? = null, rightStart: Int? = null) {
        // Zero is treated the same as an absent value: each argument becomes null when it is 0, so
        // applyCompoundDrawables only ever receives non-zero numbers or nulls.
        val leftStartX = leftStart?.takeIf { it != 0 }
        val leftEndX = leftEnd?.takeIf { it != 0 }
        val rightStartX = rightStart?.takeIf { it != 0 }
        val startPadding = start?.takeIf { it != 0 }
        val topPadding = top?.takeIf { it != 0 }
        val endPadding = end?.takeIf { it != 0 }
        val rightPadding = right?.takeIf { it != 0 }
        val bottomPadding = bottom?.takeIf { it != 0 }
        val leftPadding = left?.takeIf { it != 0 }
        view.applyCompoundDrawables(
            DrawableTextConfig(
                topPadding,
                bottomPadding,
                startPadding,
                endPadding,
                leftPadding,
                rightPadding,
                leftStartX,
                leftEndX,
                rightStartX
            )
        )
    }

    @JvmStatic
    @MethodMarker
    fun setDimmed(view: View, dimmed: Boolean) {
        // Dimmed views are drawn at half opacity; the view stays enabled and clickable either way.
        view.alpha = if (dimmed) 0.5f else 1f
    }

    @JvmStatic
    @MethodMarker
    fun setTextIfChanged(text: EditText, value: String) {
        // setText would reset the cursor and fire every TextWatcher, including the one from
        // addTextChangeListener, so skipping equal values stops a two-way binding from looping
        // back into itself.
        if (text.text.toString() != value) text.setText(value)
    }

    private fun setHideOnError(requestBuilder: RequestBuilder<Drawable>?, imageView: ImageView) {
        // Glide keeps one listener per request set this way, so this replaces any listener added
        // earlier; a null builder makes this a no-op.
        requestBuilder?.listener(ErrorHideListener(imageView))
    }

    private class ErrorHideListener(
        private val imageView: ImageView
    ) : RequestListener<Drawable> {
        /**
         * Hides the view on failure so no empty image slot takes up layout space; a later
         * successful load does not make it visible again.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            imageView.visibility = View.GONE
            return false // Return false to allow default error handling
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false // Return false to allow default success handling
        }
    }

    @JvmStatic
    @MethodMarker
    fun setBackgroundColorHex(
        view: View,
        colorHex: String?,
        fallbackColor: Int
    ) {
        // A null or unparseable colour string both resolve to the fallback, since Color.parseColor
        // throws IllegalArgumentException on unknown input, for example "#12" or "blue-ish".
        val color = try {
            if (colorHex == null) fallbackColor else Color.parseColor(colorHex)
        } catch (_: Throwable) {
            fallbackColor
        }
        view.setBackgroundColor(color)
    }

    @JvmStatic
    @MethodMarker
    fun setTextColorHex(textView: TextView, colorHex: String?, fallbackColor: Int) {
        val color = try {
            // Same rule as the background variant: null or unparseable hex uses fallbackColor.
            if (colorHex == null) fallbackColor else Color.parseColor(colorHex)
        } catch (_: Throwable) {
            fallbackColor
        }

        textView.setTextColor(color)
    }

    @JvmStatic
    @MethodMarker
    fun loadImageWithPlaceholder(imageView: ImageView, imageUrl: String?, placeholderResId: Int?= null) {
        val context: Context = imageView.context
        // A blank URL bypasses Glide and shows the placeholder directly, defaulting to the profile
        // placeholder resource when no id is given.
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageDrawable(
                context.getDrawableOrNull(placeholderResId ?: R.drawable.ic_profile_place_holder))
            return
        }
        // The same drawable id serves as both the loading and the error image, so a failed
        // download looks the same as a blank URL.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholderResId ?: R.drawable.ic_profile_place_holder)
            .error(placeholderResId ?: R.drawable.ic_profile_place_holder)
        val target =
            buildRequestBuilder(context, imageUrl, 0, options)
                ?.into(createBitmapTarget(imageView))
    }

    @JvmStatic
    @MethodMarker
    fun setGradientBackground(view: View, leftColor: String?, rightColor: String?) {
        // Without a right colour nothing changes; with only a right colour both gradient stops use
        // it, giving a solid fill.
        if (rightColor.isNullOrBlank()) return
        val gradientColors = try {
            if (leftColor.isNullOrBlank()) {
                intArrayOf(Color.parseColor(rightColor), Color.parseColor(rightColor))
            } else {
                intArrayOf(Color.parseColor(leftColor), Color.parseColor(rightColor))
            }
        } catch (_: IllegalArgumentException) {
            // An unparseable colour leaves the current background untouched.
            return
        }
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors).apply {
            val radius = view.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall).toFloat()
            val empty = view.resources.getDimensionPixelSize(R.dimen.spacing_empty).toFloat()

            // GradientDrawable takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so the first four values round the top corners and the
            // last four give the bottom corners the spacing_empty size.
            cornerRadii = floatArrayOf(
                radius, radius, radius, radius,
                empty, empty, empty, empty
            )
        }

        view.background = gradientDrawable
    }

    fun buildRequestBuilder(
        context: Context,
        imagePath: String,
        placeHolder: Int,
        requestOptions: RequestOptions
    ): RequestBuilder<Bitmap>? {
        // Returns null when the context has no request manager; otherwise the path is loaded as a
        // Bitmap with the given options applied.
        return context.requestManager()
            ?.asBitmap()
            ?.load(imagePath)
            ?.apply(requestOptions)
            ?.let { request ->
                if (placeHolder != 0)
                    // A non-zero placeHolder replaces the model on the same builder with a Uri
                    // parsed from the number's decimal text, so imagePath is no longer the source;
                    // with 0 the path request is returned as is.
                    request.load(Uri.parse(placeHolder.toString()))
                else
                    request
            }
    }

    class BitmapImageTarget(private val view: ImageView, private val context: Context) :
        BitmapImageViewTarget(view) {
        /**
         * A null resource leaves the current drawable in place instead of clearing the view.
         */
        override fun setResource(resource: Bitmap?) {
            if (resource != null) {
                // RoundedBitmapDrawable with isCircular set crops to a circle whose diameter is
                // the bitmap's shorter side.
                val circularBitmap = RoundedBitmapDrawableFactory
                    .create(context.resources, resource)
                    .apply { this.isCircular = true }

                view.setImageDrawable(circularBitmap)
            }
        }
    }

    fun createBitmapTarget(imageView: ImageView): BitmapImageViewTarget {
        return BitmapImageTarget(imageView, imageView.context)
    }

    @JvmStatic
    @MethodMarker
    fun addTextChangeListener(text: EditText, attrChange: Runnable) {

        // The watcher fires on every edit, including programmatic setText calls, which is why
        // setTextIfChanged compares first.
        text.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only afterTextChanged notifies the binding; the runnable gets no text, so the
                // caller reads it back, for example through getText.
                attrChange.run()
            }
        })
    }

    @JvmStatic
    @MethodMarker
    fun setOnKeyboardSubmit(text: EditText, listener: Runnable) {
        text.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener handleEditorAction(text, listener, v, actionId, event)
        }
    }

    private fun handleEditorAction(
        text: EditText,
        listener: Runnable,
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The listener runs only when the field has at least one character; an empty field ignores
        // the submit action.
        val termsAccepted = text.text.isNotEmpty()
        if (termsAccepted) {
            listener.run()
        }
        // Returning true consumes every editor action, whether or not the listener ran, so the
        // default IME handling for that action does not happen.
        return true
    }

    @JvmStatic
    @MethodMarker
    fun setClickableText(
        textView: TextView,
        firstPart: String,
        secondPart: String,
        onClickAction: NoArgFunction<Unit>
    ) {
        // A single space separates the parts; with "Accept" and "terms" the builder holds "Accept
        // " of length 7.
        val spannableTermsText = SpannableStringBuilder()
            .append("$firstPart ")
        val greenSpan =
            ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.green))

        val termsSpanStart = spannableTermsText.length
        val termsSpan = ActionClickableSpan(false, onClickAction)
        // The span end is evaluated after append, so with the example the clickable span covers 7
        // to 12, exactly the second part.
        spannableTermsText.setSpan(
            termsSpan,
            spannableTermsText.length,
            spannableTermsText
                .append(secondPart)
                .length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The green colour covers the same range as the clickable span, starting from the length
        // saved before the append.
        spannableTermsText.setSpan(
            greenSpan, termsSpanStart, spannableTermsText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableTermsText
        // LinkMovementMethod is needed for clickable spans to receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @MethodMarker
    fun setHtmlResource(textView: TextView, resourceTextHtml: Int) {
        // Resource id 0 hides the view and leaves its previous text unchanged.
        if (resourceTextHtml != 0) {
            textView.text =
                HtmlUtils.toSpanned(textView.context.getString(resourceTextHtml))
        }
        textView.visibility = if (resourceTextHtml != 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @MethodMarker
    fun setHtmlText(view: TextView, html: String?) {
        // A null value leaves the current text and movement method unchanged; links in the HTML
        // become tappable through LinkMovementMethod.
        if (html != null) {
            view.text = HtmlUtils.toSpanned(html)
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @MethodMarker
    fun setPrice(textView: TextView, price: Double) {
        textView.text = PriceFormatter.format(price)
    }

    @JvmStatic
    @MethodMarker
    fun setTypeface(view: TextView, typeface: Typeface) {
        // Only the style of the passed typeface is kept; the family always comes from the bundled
        // font resource.
        view.setTypeface(
            ResourcesCompat.getFont(view.context, R.font.poppins),
            typeface.style
        )
    }

    @JvmStatic
    @MethodMarker
    fun setFormattedText(textView: TextView, resId: Int, str: String?) {
        // A null argument is formatted as an empty string rather than the text "null".
        textView.text = textView.context.getString(resId, str.orEmpty())
    }

    @JvmStatic
    @MethodMarker
    fun setBoldPrefix(tvText: TextView, text: String, order: String) {
        // Blank pieces are dropped, so "Order: 123" split by ":" gives ["Order", " 123"] and
        // "Order:" is bolded; text without the separator has one piece and the whole view turns
        // bold.
        val textWords = text.split(order).filter { it.isNotBlank() }
        if (textWords.size > 1)
            tvText.text = TextSpanUtils.highlightWords(
                text,
                1f,
                StyleSpan(Typeface.BOLD),
                textWords[0] + order
            )
        else {
            // This bold typeface is set on the view itself, not as a span over the text.
            tvText.setTypeface(tvText.typeface, Typeface.BOLD)
            tvText.text = text
        }
    }

    @JvmStatic
    @MethodMarker
    fun setUnderlinedText(textView: TextView, text: String?) {
        val builder = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        builder.apply {
            val start: Int = length
            // A null value becomes an empty string, so the span covers zero characters and the
            // view ends up blank.
            append(text.orEmpty())
            setSpan(underlineSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    @JvmStatic
    @MethodMarker
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        // Text is assigned even when blank; whitespace-only text such as "  " hides the view.
        textView.text = text
        textView.visibility =
            if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @MethodMarker
    fun setHighlightedText(
        textView: TextView,
        baseTextResId: Int,
        optionalTextResId: Int,
        highlightColorResId: Int,
        shouldHighlight: Boolean
    ) {
        val context = textView.context
        val baseText = context.getString(baseTextResId)
        val optionalText = context.getString(optionalTextResId)

        // The colour starts where the base text ends: with base "Total" and optional " (opt)" the
        // span covers 5 to 11, so only the optional part is coloured.
        val finalText = if (shouldHighlight) {
            val fullText = baseText + optionalText
            SpannableString(fullText).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            highlightColorResId
                        )
                    ),
                    baseText.length,
                    fullText.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // When not highlighting, the optional text is dropped entirely rather than shown
            // uncoloured.
            SpannableString(baseText)
        }

        textView.text = finalText
    }

    @JvmStatic
    @MethodMarker
    fun setTint(imageView: ImageView, colorResId: Int) {
        // Resource id 0 leaves any existing colour filter in place; SRC_IN recolours every opaque
        // pixel with the tint.
        if (colorResId != 0)
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    colorResId
                ), PorterDuff.Mode.SRC_IN
            )
    }

    // Support attachments are only served with the user's bearer token
    private fun buildRequest(
        imageUrl: String?,
        imageView: ImageView
    ): RequestBuilder<Drawable>? {
        // The prefix check ignores case, and a null URL counts as not matching and falls to the
        // plain load.
        return if (imageUrl?.startsWith(
                prefix = "api/support-attachments/",
                ignoreCase = true
            )
            .orFalse()
        ) {
            // LazyHeaders builds the header once per request; the token is read from preferences
            // when this request is built.
            val headers = LazyHeaders.Builder()
                .addHeader(
                    "Authorization",
                    "Bearer " + PrefsManager.getInstance().getString(UserPreferenceKeys.accessTokenKey)
                )
                .build()
            imageView.context
                .requestManager()
                ?.load(GlideUrl(imageUrl, headers))
        } else {
            imageView.context
                .requestManager()
                ?.load(imageUrl)
        }
    }

    // A destroyed activity falls back to a request manager for its base context
    private fun Context.requestManager(): RequestManager? {
        // The FragmentActivity check comes first so Glide ties the request to that activity's
        // lifecycle.
        if (this is FragmentActivity && !isDestroyed) return Glide.with(this)
        if (this is Activity && !isDestroyed) return Glide.with(this)
        // A context that is not a ContextWrapper yields null, and every caller's safe-call chain
        // then loads nothing.
        return if (this is ContextWrapper) Glide.with(baseContext) else null
    }

    @JvmStatic
    @MethodMarker
    fun getText(tv: EditText) = tv.text.toString()

    @JvmStatic
    @MethodMarker
    fun loadImageFromPath(imageView: ImageView, imagePath: String, cornerRadius: Int) {
        val context = imageView.context
        // A blank path loads a bundled drawable resource instead; the corner radius passes through
        // toDp before it reaches RoundedCorners.
        imageView.context.requestManager()
            ?.load(if (imagePath.isBlank()) R.drawable.ic_flag_colombia else imagePath)
            ?.apply(buildCornerOptions(cornerRadius.toDp(context)))
            ?.into(imageView)
    }

    @JvmStatic
    @MethodMarker
    fun setDrawable(imageView: ImageView, drawable: Drawable?) {
        // A null drawable keeps whatever the view already shows.
        drawable?.let { imageView.setImageDrawable(it) }
    }

    @JvmStatic
    @MethodMarker
    fun setImageResourceTinted(imageView: ImageView, imageId: Int, iconId: Int) {
        when {
            // A non-zero icon takes priority and imageId is ignored.
            iconId != 0 -> imageView.setIconTinted(iconId)
            else -> imageView.setImageResource(imageId)
        }
    }

    /**
     * Center-crop runs before rounding, so corners are cut on the cropped image; dontAnimate drops
     * the cross-fade.
     */
    private fun buildCornerOptions(radius: Int) = RequestOptions()
        .dontAnimate()
        .transform(
            CenterCrop(),
            RoundedCorners(radius)
        )

    @JvmStatic
    @MethodMarker
    fun loadImageOrResource(imageView: ImageView, imagePath: String?, fallbackDrawable: Drawable?, imFallback: Int = 0,) {
        // A non-zero fallback icon is shown instead of loading imagePath at all.
        if (imFallback != 0)
            imageView.setIconTinted(imFallback)
        else
            loadImageFull(imageView, imagePath, fallbackDrawable, null)
    }

    @JvmStatic
    @MethodMarker
    fun loadImageObservable(imageView: ImageView, imagePath: String?, placeholderResId: Int, obsImagePath: ObservableField<String>?) {
        val context = imageView.context
        // The observable's value is used only when imagePath is null or blank, as loadImageFull
        // decides.
        loadImageFull(
            imageView,
            imagePath,
            if (placeholderResId != 0) ImageFiles.getDrawable(context, placeholderResId) else null,
            obsImagePath
        )
    }

    @JvmStatic
    @MethodMarker
    fun loadImage(imageView: ImageView, imagePath: String?, placeholderResId: Int, fallbackDrawableResId: Int= 0,) {
        val context = imageView.context
        val placeholderDrawable =
            if (placeholderResId != 0) ImageFiles.getDrawable(context, placeholderResId) else null
        // With a fallback icon the placeholder drawable is unused, since loadImageOrResource shows
        // the icon only.
        if (fallbackDrawableResId != 0)
            loadImageOrResource(imageView, imagePath, placeholderDrawable, fallbackDrawableResId)
        else
            loadImageFull(imageView, imagePath, placeholderDrawable, null)
    }

    @JvmStatic
    @MethodMarker
    fun loadImageFull(
        imageView: ImageView,
        imageSrc: String?,
        placeholderDrawable: Drawable?,
        observableImagePath: ObservableField<String>?,
        cornerRes: Int? = null,
        hideOnError: Boolean = false
    ) {
        // Source priority: a non-blank imageSrc, then the observable's current value; both empty
        // shows only the placeholder, or leaves the view untouched when there is none.
        val finalSrc = imageSrc?.takeIf { it.isNotBlank() } ?: observableImagePath?.get()
        if (finalSrc.isNullOrBlank()) {
            placeholderDrawable?.let { imageView.setImageDrawable(it) }
            return
        }
        // A path starting with the file separator is used as is; any other string passes through
        // buildImageUrl first.
        val actualSrc = finalSrc.takeIf { it.startsWith(File.separator) } ?: buildImageUrl(finalSrc)
        var requestBuilder = buildRequest(actualSrc, imageView)

        if (hideOnError) {
            setHideOnError(requestBuilder, imageView)
        }

        // Placeholder and corner options are applied only inside this block, so a cornerRes
        // without a placeholder drawable leaves corners square.
        placeholderDrawable?.let { placeholder ->
            val options = RequestOptions()
                .placeholder(placeholder)
                .dontAnimate()
            if (cornerRes != null && cornerRes != 0) {
                // cornerRes is a dimension resource id, resolved here to pixels, not a radius in
                // pixels.
                val radius = imageView.context.resources.getDimensionPixelSize(cornerRes)
                options.transform(CenterCrop(), RoundedCorners(radius))
            }
            requestBuilder = requestBuilder?.apply(options)
        }
        // Each load bypasses Glide's memory cache, so rebinding a view fetches the image again
        // rather than reusing a decoded copy.
        requestBuilder?.skipMemoryCache(true)
        requestBuilder?.into(imageView)
    }

    @JvmStatic
    @MethodMarker
    fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
        // A null bitmap leaves the view unchanged; a non-null one is still routed through Glide so
        // it follows the view's request lifecycle.
        bitmap?.let {
            imageView.context.requestManager()?.load(it)?.into(imageView)
        }
    }

    @JvmStatic
    @MethodMarker
    fun loadFile(imageView: ImageView, file: File?, radius: Int? = null) {
        file?.let {
            val options = RequestOptions().apply {
                // radius is a dimension resource id; null or 0 applies no transform and the file
                // is loaded with default options.
                radius?.takeIf { r -> r != 0 }?.let {
                    transform(
                        CenterCrop(),
                        RoundedCorners(imageView.context.resources.getDimensionPixelSize(it))
                    )
                }
            }
            imageView.context.requestManager()
                ?.load(it)
                ?.apply(options)
                ?.into(imageView)
        }
    }

    @JvmStatic
    @MethodMarker
    fun setImageWithColor(
        imageView: ImageView,
        srcAny: String?,
        srcPlaceholder: Drawable?,
        resTint: Int?,
        hexaColor: String?,
        isHollowDraw: Boolean
    ) {
        val (rawColorRes, rawHexaColor) = (resTint to hexaColor)
        // Tinted-icon mode needs both a drawable resource and a hex colour; if either is missing
        // the source string is loaded like any other image.
        if (rawColorRes == null || rawHexaColor == null) {
            loadImageFull(imageView, srcAny, srcPlaceholder, null)
            return
        }

        imageView.setImageDrawable(imageView.context.getDrawableOrNull(rawColorRes))
        if (isHollowDraw) {
            // In hollow mode the circle background takes the hex colour as its fill and the icon
            // is tinted white on top of it.
            imageView.background = imageView.context
                .getDrawableOrNull(R.drawable.circle_bluewood_white_border)
                ?.setSolidColorHex(rawHexaColor)
            ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(Color.WHITE)
            )
        } else {
            // In filled mode the icon itself takes the hex colour; unlike the colour setters
            // above, a bad hex string is not caught here.
            ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(Color.parseColor(rawHexaColor))
            )
        }
    }

    @JvmStatic
    @MethodMarker
    fun setImageRes(view: ImageView, imageRes: Int) {
        view.setImageResource(imageRes)
    }

    @JvmStatic
    @MethodMarker
    fun ImageView.setIconTinted(iconRes: Int, grayColor: Boolean = false) {
        // Resource id 0 changes nothing; with grayColor false any earlier colour filter stays on
        // the view.
        if (iconRes != 0) {
            setImageDrawable(ImageFiles.getDrawable(context, iconRes))
            if (grayColor) {
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_light
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    fun setFallbackImage(imageView: ImageView, fallbackResId: Int) {
        // Passing no path or placeholder means only the icon is shown; with id 0 the call reaches
        // loadImageFull with nothing to load and the view is left as it is.
        loadImageOrResource(imageView, null, null, fallbackResId)
    }
}
