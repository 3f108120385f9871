/*
 * Holds the display settings for a text widget: its text or a string resource id, colors, font,
 * gravity, drawable, line limits, visibility and an optional lambda with an AppCompatTextView
 * receiver. equals and hashCode use the same fourteen properties, so two instances compare and
 * hash by content.
 */
package com.valvavan.components.widgets.model

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.views.BaseModelWidget
import unnamed.TextDefaults

class TextModelWidget(
    var text: CharSequence
) : BaseModelWidget(
    margin = SpacingSimpleTextView(),
    // wrap content
    height = -2
) {

    /**
     * Builds a widget from a resource id: text starts as an empty string, so resourceId is the
     * only value that carries the content.
     */
    constructor(
        resourceId: Int
    ) : this(text = "") {
        this.resourceId = resourceId
    }

    /**
     * Returns the same fixed value for every instance, whatever its content.
     */
    override fun getId(): Int {
        return 1009001
    }

    var fontSize: Int = TextDefaults.fontSize
    var textColor: Int = android.R.color.black
    var backgroundColor: Int = android.R.color.white
    var gravity: WidgetGravity? = null
    var drawable: DrawableTextModel = DrawableTextModel()
    var resourceId: Int = 0
    var textStyle: Int = 0
    var isHtmlText: Boolean = false
    var maxLines: Int? = null
    var ellipsize: TextUtils.TruncateAt? = null
    var typeFont: Int? = null
    var isVisible: Boolean = true
    var isEnabled: Boolean = true
    /**
     * Lambdas compare by identity, so two separately created lambdas with the same body make
     * otherwise identical widgets unequal.
     */
    var initSequence: (AppCompatTextView.() -> Unit)? = null

    /**
     * isEnabled is the one property left out, so widgets that differ only in isEnabled are equal.
     * State passed to the base class, such as margin and height, is not compared either.
     */
    override fun equals(other: Any?): Boolean {
        return other is TextModelWidget
                && text == other.text
                && gravity == other.gravity
                && textColor == other.textColor
                && fontSize == other.fontSize
                && typeFont == other.typeFont
                && backgroundColor == other.backgroundColor
                && drawable == other.drawable
                && resourceId == other.resourceId
                && textStyle == other.textStyle
                && isHtmlText == other.isHtmlText
                && maxLines == other.maxLines
                && ellipsize == other.ellipsize
                && isVisible == other.isVisible
                && initSequence == other.initSequence
    }

    /**
     * Combines the same properties as equals with the multiplier 31. Null optionals add 0 and
     * Booleans add their own hashCode, so equal widgets always hash the same.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + fontSize
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        result = 31 * result + (gravity?.hashCode() ?: 0)
        result = 31 * result + drawable.hashCode()
        result = 31 * result + resourceId
        result = 31 * result + textStyle
        result = 31 * result + isHtmlText.hashCode()
        result = 31 * result + (maxLines ?: 0)
        result = 31 * result + (ellipsize?.hashCode() ?: 0)
        result = 31 * result + (typeFont ?: 0)
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + (initSequence?.hashCode() ?: 0)
        return result
    }
}
