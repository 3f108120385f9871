package com.rennenia.earnings.component

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.perfomance.views.VectorCompatTextView
import unnamed.HtmlUtils
import unnamed.ItemDescription
import unnamed.ItemStyler

/**
 * Text row for a generic list that styles itself from an ItemDescription on each bind.
 */
internal class EarningsSimpleVectorCompatTextView(context: Context) : VectorCompatTextView(context),
    GenericItemView<ItemDescription> {

    /**
     * MarginLayoutParams are set up front because applyMargins casts to that type. Any other
     * params type would throw there.
     */
    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each side is a dimension resource id converted to pixels. Reads itemDescription, so bind
     * must assign it first.
     */
    private fun applyMargins() {
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = resources.getDimensionPixelSize(itemDescription.margins.top)
            bottomMargin = resources.getDimensionPixelSize(itemDescription.margins.bottom)
            leftMargin = resources.getDimensionPixelSize(itemDescription.margins.left)
            rightMargin = resources.getDimensionPixelSize(itemDescription.margins.right)
        }
    }

    /**
     * Padding values are dimension resource ids, resolved to pixels before being applied.
     */
    private fun applyPadding() {
        val marginTop = resources.getDimensionPixelSize(itemDescription.padding.top)
        val marginBottom = resources.getDimensionPixelSize(itemDescription.padding.bottom)
        val marginLeft = resources.getDimensionPixelSize(itemDescription.padding.left)
        val marginRight = resources.getDimensionPixelSize(itemDescription.padding.right)
        setPadding(marginLeft, marginTop, marginRight, marginBottom)
    }

    private fun bindStyle(item: ItemDescription) {
        setFontStyle(item)

        applyPadding()
        applyMargins()
        setBackgroundResource(item.backgroundResource)
    }

    private fun setFontStyle(item: ItemDescription) {
        // Pixel unit is used because getDimensionPixelSize has already scaled the value. SP would
        // scale it a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(itemDescription.textSize).toFloat()
        )
        setTextColor(ContextCompat.getColor(context, item.textColor))
    }

    fun setOnClickListener(click: () -> Unit) =
        setSingleClickListener { click() }

    override fun binds(data: Any?) {
        super<GenericItemView>.binds(data)
    }

    override fun setOnClickListener(listener: (ItemDescription) -> Unit) {
        super<GenericItemView>.setOnClickListener(listener)
    }

    override fun setOnItemListener(listener: (View) -> Unit) {
        super<GenericItemView>.setOnItemListener(listener)
    }
    override val view: View get() = rootView
    override val data: ItemDescription get() = itemDescription
    private lateinit var itemDescription: ItemDescription
    /**
     * itemDescription must be assigned before bindStyle, because the style helpers read the
     * lateinit field and would throw otherwise.
     */
    override fun bind(item: ItemDescription) {
        itemDescription = item
        bindStyle(item)

        ItemStyler.applySelection(this, item.isSelected)
        compoundDrawablePadding =
            resources.getDimensionPixelSize(itemDescription.padding.drawablePadding)

        // A resourceId of 0 means no string resource, so item.text is used instead.
        val data = if (item.resourceId != 0) context.getString(item.resourceId) else item.text
        // HTML input is turned into a String before parsing.
        text = if (item.isHtml) HtmlUtils.toSpanned(data.toString()) else data
        gravity = item.gravity
    }
}
