package unnamed

import android.graphics.drawable.Drawable

/**
 * It's a data class that holds all the information needed to customize a VectorTextView.
 */
data class VectorTextViewParams(
    /**
     * The resource id of the drawable to be used at the start of the TextView.
     */
    var drawableStartRes: Int? = null,
    /**
     * The resource id of the drawable to be used at the end of the TextView.
     */
    var drawableEndRes: Int? = null,
    /**
     * The resource id of the drawable to be used at the bottom of the TextView.
     */
    var drawableBottomRes: Int? = null,
    /**
     * The resource id of the drawable to be used at the top of the TextView.
     */
    var drawableTopRes: Int? = null,
    /**
     * The drawable to be used at the start of the TextView.
     */
    var drawableStart: Drawable? = null,
    /**
     * The drawable to be used at the end of the TextView.
     */
    var drawableEnd: Drawable? = null,
    /**
     * The drawable to be used at the bottom of the TextView.
     */
    var drawableBottom: Drawable? = null,
    /**
     * The drawable to be used at the top of the TextView.
     */
    var drawableTop: Drawable? = null,
    /**
     * Whether the layout is right-to-left.
     */
    var isRtlLayout: Boolean = false,
    /**
     * The content description.
     */
    var contentDescription: CharSequence = "",
    /**
     * The padding around the drawable.
     */
    val compoundDrawablePadding: Int? = null,
    /**
     * The width of the drawable.
     */
    val iconWidth: Int? = null,
    /**
     * The height of the drawable.
     */
    val iconHeight: Int? = null,
    /**
     * The resource id of the padding around the drawable.
     */
    var compoundDrawablePaddingRes: Int? = null,
    /**
     * The tint color of the drawable.
     */
    var tintColor: Int? = null,
    /**
     * The width of the drawable resource
     */
    var widthRes: Int? = null,
    /**
     * The height of the drawable resource
     */
    var heightRes: Int? = null,
    /**
     * The size of the drawable resource
     */
    var squareSizeRes: Int? = null
)
