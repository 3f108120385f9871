/*
 * Renders a configurable text row in a list, with sizes, colors, margins and paddings given as
 * resource ids and resolved against the view's resources on each bind. bind styles the inner text
 * view first, then the surrounding container, then sets or clears the click handler. A recycled
 * view therefore gets most of these values reapplied rather than keeping a previous row's.
 */
package com.valvavan.rennenia.ui.itemsView.user.incidents

import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.genericModel.PendingCourse
import com.valvavan.storekeeper.R
import unnamed.BindableItem
import unnamed.ItemTextIncidentBinding

/**
 * By default the text is centered, body-sized and colored by R.color.black, with no margins or
 * padding. It sits in a container padded by spacing_medium and inset by spacing_large on the left
 * and right.
 */
class ItemTextView(
    private val textTitle: CharSequence,
    private val textSizeRes: Int = R.dimen.font_body,
    private val textColorRes: Int = R.color.black,
    private val topMarginRes: Int = R.dimen.spacing_empty,
    private val bottomMarginRes: Int = R.dimen.spacing_empty,
    private val leftMarginRes: Int = R.dimen.spacing_empty,
    private val rightMarginRes: Int = R.dimen.spacing_empty,
    private val paddingRes: Int = R.dimen.spacing_empty,
    private val containerBackgroundColorRes: Int = R.color.transparent,
    private val backgroundColorRes: Int = R.color.transparent,
    private val textAlignment: Int = View.TEXT_ALIGNMENT_CENTER,
    private val backgroundDrawableRes: Int? = null,
    val course: PendingCourse? = null,
    private val onClick: ((PendingCourse?) -> Unit)? = null,
    private val containerPaddingRes: Int = R.dimen.spacing_medium,
    private val containerLeftMarginRes: Int = R.dimen.spacing_large,
    private val containerTopMarginRes: Int = R.dimen.spacing_empty,
    private val containerRightMarginRes: Int = R.dimen.spacing_large,
    private val containerBottomMarginRes: Int = R.dimen.spacing_empty,
    private val maxLines: Int? = null
) : BindableItem<ItemTextIncidentBinding>() {

    override fun getLayout(): Int =
        R.layout.item_text_incident

    override fun bind(viewBinding: ItemTextIncidentBinding, position: Int) {
        viewBinding.textView.text = textTitle
        // A null maxLines leaves whatever limit the view already has, including one set by an
        // earlier bind.
        maxLines?.let { viewBinding.textView.maxLines = it }
        viewBinding.textView.setTextColor(viewBinding.textView.resources.getColor(textColorRes))
        // getDimensionPixelSize already converts the dimen to pixels, so the size is applied in PX
        // to avoid scaling it a second time.
        viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewBinding.textView.resources.getDimensionPixelSize(textSizeRes).toFloat())
        // The same padding value is used on all four sides.
        val padding: Int = viewBinding.textView.resources.getDimensionPixelSize(paddingRes)
        viewBinding.textView.setPadding(padding, padding, padding, padding)
        viewBinding.textView.setBackgroundColor(viewBinding.textView.resources.getColor(backgroundColorRes))
        // New RelativeLayout params are built on each bind: full width, wrapped height, with the
        // four margin resources applied in left, top, right, bottom order.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(
            viewBinding.textView.resources.getDimensionPixelSize(leftMarginRes),
            viewBinding.textView.resources.getDimensionPixelSize(topMarginRes),
            viewBinding.textView.resources.getDimensionPixelSize(rightMarginRes),
            viewBinding.textView.resources.getDimensionPixelSize(bottomMarginRes)
        )
        viewBinding.textView.layoutParams = params
        viewBinding.textView.textAlignment = textAlignment
        // Applied after the background color, so a given drawable replaces that color.
        backgroundDrawableRes?.let {
            viewBinding.textView.background = viewBinding.textView.resources.getDrawable(it)
        }

        // The container's existing params are cast and edited rather than replaced, so this cast
        // throws unless they are RecyclerView.LayoutParams.
        val containerLayoutParams = viewBinding.container.layoutParams as RecyclerView.LayoutParams
        containerLayoutParams.setMargins(
            viewBinding.container.resources.getDimensionPixelSize(containerLeftMarginRes),
            viewBinding.container.resources.getDimensionPixelSize(containerTopMarginRes),
            viewBinding.container.resources.getDimensionPixelSize(containerRightMarginRes),
            viewBinding.container.resources.getDimensionPixelSize(containerBottomMarginRes)
        )
        // Reassigning the params makes the container pick up the new margins.
        viewBinding.container.layoutParams = containerLayoutParams
        val containerPadding: Int = viewBinding.container.resources.getDimensionPixelSize(containerPaddingRes)
        viewBinding.container.setPadding(containerPadding, containerPadding, containerPadding, containerPadding)
        viewBinding.container.setBackgroundColor(viewBinding.container.resources.getColor(containerBackgroundColorRes))

        // Without onClick any earlier listener is removed. The course passed on click may be null.
        val listener = onClick
        if (listener != null) {
            viewBinding.root.setSingleClickListener {
                listener.invoke(course)
            }
        } else {
            viewBinding.root.setOnClickListener(null)
            viewBinding.root.isClickable = false
        }
    }
}
