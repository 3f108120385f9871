/*
 * Renders one text row of a generic list: bind stores the item, then applies its font, padding,
 * margins and background, selection state, drawable padding, text and gravity. The padding, margin
 * and text-size helpers read the stored item rather than a parameter, so bind must assign it
 * before calling bindStyle. The GenericItemView members are overridden only to route each call to
 * that interface's implementation.
 */
package com.rennenia.earnings.component

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import unnamed.HtmlUtils
import unnamed.SimpleVectorCompatTextItem

/**
 * Text row for a generic list that styles itself from an SimpleVectorCompatTextItem on each bind.
 */
internal class EarningsSimpleVectorCompatTextView(context: Context) : VectorCompatTextView(context),
    GenericItemView<SimpleVectorCompatTextItem> {

    /**
     * Starts with MarginLayoutParams because applyMargins casts layoutParams to that type on every
     * bind.
     */
    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun applyMargins() {
        // Reassigns layoutParams after changing the margins so the view picks up the new values;
        // each margin is a dimension resource converted to whole pixels.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(itemDescription.margin.top)
            bottomMargin = resources.getDimensionPixelSize(itemDescription.margin.bottom)
            leftMargin = resources.getDimensionPixelSize(itemDescription.margin.left)
            rightMargin = resources.getDimensionPixelSize(itemDescription.margin.right)
        }
    }

    private fun applyPadding() {
        val marginTop = resources.getDimensionPixelSize(itemDescription.padding.top)
        val marginBottom = resources.getDimensionPixelSize(itemDescription.padding.bottom)
        val marginLeft = resources.getDimensionPixelSize(itemDescription.padding.left)
        val marginRight = resources.getDimensionPixelSize(itemDescription.padding.right)
        setPadding(marginLeft, marginTop, marginRight, marginBottom)
    }

    private fun bindStyle(item: SimpleVectorCompatTextItem) {
        setFontStyle(item)

        applyPadding()
        applyMargins()
        setBackgroundResource(item.backgroundColor)
    }

    private fun setFontStyle(item: SimpleVectorCompatTextItem) {
        // The size is given in raw pixels because getDimensionPixelSize has already converted the
        // resource, so no further scaling is applied.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(itemDescription.textSizeRes).toFloat()
        )
        setTextColor(ContextCompat.getColor(context, item.textColor))
        // A fontRes of 0 means there is no font resource, so the current typeface is kept.
        if (item.fontRes != 0) typeface = ResourcesCompat.getFont(context, item.fontRes)
    }

    fun setOnClickListener(click: () -> Unit) =
        setSingleClickListener { click() }

    override fun binds(item: Any) {
        // Explicitly selects the GenericItemView implementation of this member.
        super<GenericItemView>.binds(item)
    }

    override fun setOnClickListener(listener: (SimpleVectorCompatTextItem) -> Unit) {
        super<GenericItemView>.setOnClickListener(listener)
    }

    override fun setOnItemListener(listener: (View) -> Unit) {
        super<GenericItemView>.setOnItemListener(listener)
    }
    override val view: View get() = rootView
    override val data: SimpleVectorCompatTextItem get() = itemDescription
    /**
     * Set only by bind; reading data or running the style helpers before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemDescription: SimpleVectorCompatTextItem
    override fun bind(item: SimpleVectorCompatTextItem) {
        itemDescription = item
        bindStyle(item)

        isSelected = item.isSelected
        compoundDrawablePadding =
            resources.getDimensionPixelSize(itemDescription.padding.drawablePadding)

        // A non-zero resId takes precedence over item.text. When isHtml is set, the chosen text is
        // turned into a string and parsed by HtmlUtils.toSpanned; otherwise it is set as is.
        val data = if (item.resId != 0) context.getString(item.resId) else item.text
        text = if (item.isHtml) HtmlUtils.toSpanned(data.toString()) else data
        gravity = item.gravity
    }
}
