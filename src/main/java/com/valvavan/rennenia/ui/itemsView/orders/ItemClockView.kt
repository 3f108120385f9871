/*
 * Shows a label joined with a time pattern, drawn in one colored and sized span, and refreshes
 * that text every second while the view is attached to a window. bind only positions the view: its
 * margins come from the SpacingDecoration's dimension resources, except the top, which is always
 * spacing_xlarge. The tick subscription starts in onAttachedToWindow and is cleared in
 * onDetachedFromWindow. Detaching therefore stops the updates, and a later attach starts a new
 * interval.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.SpacingDecoration
import unnamed.TimeUtils

class ItemClockView(context: Context) : AppCompatTextView(context), GenericItemView<SpacingDecoration> {

    /**
     * This is set only by bind, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var spacingSimpleTextView: SpacingDecoration
    private val disposables = CompositeDisposable()

    init {
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)

        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_clock, 0, 0, 0)
        compoundDrawablePadding = margin
        // A color resource is loaded as a drawable, which gives a plain colored background.
        background = getDrawable(context, R.color.background)
    }

    override val data: SpacingDecoration
        get() = spacingSimpleTextView

    override fun bind(item: SpacingDecoration) {
        this.spacingSimpleTextView = item

        // New params are built on each bind. The left, right and bottom values are dimension
        // resource ids read from the item.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
                context.resources.getDimensionPixelSize(item.left),
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                context.resources.getDimensionPixelSize(item.right),
                context.resources.getDimensionPixelSize(item.bottom)
        )

        gravity = Gravity.BOTTOM
        setLayoutParams(layoutParams)
    }

    /**
     * Interval ticks arrive off the main thread, so they are moved onto it before updateTimeText
     * calls setText.
     */
    private fun subscribeTicks() {
        // Draws the text at once, because the first interval tick only comes after one second.
        updateTimeText()
        // Refresh the shown time every second; errors are ignored
        disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateTimeText() }, { }))
    }

    private fun updateTimeText() {
        // The 24-hour setting is read again on every tick, so a change shows up within about a
        // second.
        val timePattern = TimeUtils.formatTimePattern(DateFormat.is24HourFormat(context))
        val timeText = context.getString(R.string.format_colon,
                context.getString(R.string.copy_current_time),
                timePattern,
        )

        val spannable = SpannableStringBuilder()
        val fontCaption1 = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_caption1))
        // The builder is still empty here, so start and startColon are both 0 and both spans cover
        // the whole text. For example, a 12-character text gets both spans over 0 to 12.
        val start = spannable.length
        val timeColor = ForegroundColorSpan(getColor(context, R.color.blue_ship_cove))
        val startColon = spannable.length

        spannable.append(timeText)
        spannable.setSpan(timeColor, startColon, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fontCaption1, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        setText(spannable)
    }

    override fun onAttachedToWindow() {
        subscribeTicks()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // clear disposes the running interval but leaves the composite usable, so the next attach
        // can add a new subscription.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
