/*
 * A list item text view that shows a category name cut at its first dash. When a category
 * containing the limited-stock string is tapped, it runs an optional callback and pops a tooltip
 * below the item. bind stores the trimmed text in displayedCategory, which both data and onClick
 * read, so the click check always sees the trimmed value rather than the raw input.
 */
package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.VectorCompatTextView
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import androidx.lifecycle.LifecycleOwner

open class PickingCategory(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    GenericItemView<CharSequence> {

    var onClickListener: (() -> Unit)? = null

    /**
     * Starts empty, so data returns an empty sequence and onClick matches nothing until bind has
     * run.
     */
    private var displayedCategory: CharSequence = ""

    init {
        gravity = Gravity.START
        isAllCaps = false
        TextViewCompat.setTextAppearance(this, R.style.TextNormal_Black_Bold)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        setPadding(
            horizontalPadding,
            horizontalPadding,
            horizontalPadding,
            resources.getDimensionPixelSize(R.dimen.spacing_standard)
        )

        // The lambda passes the view it receives on to onClick, where the limited-stock check
        // happens.
        setOnItemListener { onClick(it) }
    }

    /**
     * Builds a fresh Balloon on every call, and nothing keeps it afterwards; it is dismissed by a
     * click on it or a touch outside it.
     */
    private fun createTooltip(context: Context) = Balloon.Builder(context)
        .setLayout(R.layout.view_tooltip_user_preferences)
        .setArrowSize(22)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPosition(0.29F)
        .setIsVisibleArrow(true)
        .setWidthRatio(1.0F)
        .setHeight(115)
        .setCornerRadius(4.0F)
        .setPaddingRight(12)
        .setPaddingLeft(7)
        .setMarginLeft(12)
        .setMarginRight(12)
        .setBackgroundColorResource(R.color.blue_ultra)
        .apply {
            // A lifecycle owner is attached only when the context is one, such as an activity; any
            // other context leaves the balloon without one.
            if (context is LifecycleOwner) setLifecycleOwner(context)
        }
        .setDismissWhenClicked(true)
        .setDismissWhenTouchMargin(true)
        .build()

    /**
     * Keeps only the text before the first dash, so "Dairy - aisle 3" becomes "Dairy " with its
     * trailing space. A leading dash gives an empty result, and text without a dash comes back
     * unchanged.
     */
    private fun CharSequence.trimAfterDash(): CharSequence {
        return if (contains("-")) subSequence(0, indexOf("-")) else this
    }

    override val data: CharSequence
        get() = displayedCategory

    override fun bind(category: CharSequence) {
        displayedCategory = category.trimAfterDash()
        text = displayedCategory
    }

    override val view: View get() {
        return this
    }

    /**
     * Only trimmed text containing the limited-stock string reacts. The listener runs first, then
     * the tooltip is shown below the tapped view, and its text and close icon are set after
     * showing; the safe calls skip either view if the layout lacks it.
     */
    fun onClick(view: View) {
        if (displayedCategory.contains(context.getString(R.string.copy_limited_stock))) {
            onClickListener?.invoke()
            createTooltip(context).also {
                it.showAlignBottom(view)
                it.getContentView().findViewById<VectorCompatTextView>(R.id.vectorCompatTextView_tooltip)?.text =
                    context.getString(R.string.copy_limited_stock_info)
                it.getContentView().findViewById<ImageView>(R.id.imageView_close)?.visibility = View.VISIBLE
            }
        }
    }
}
