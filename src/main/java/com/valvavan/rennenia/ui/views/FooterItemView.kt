/*
 * A selectable footer entry that inflates its own layout, fills its private fields from XML
 * attributes, and then draws the unselected state. The attribute pass in the constructor is the
 * only writer of those fields. refresh and setSelected only read them, so attributes must be read
 * before either runs. Callers change the look through setSelected and drive the counter through
 * setCounter or setCounterVisible, which both write the counter view's visibility.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.storekeeper.R
import java.util.Locale
import unnamed.ViewFooterItemBinding

/**
 * attrs has no default value, so the only constructor takes an AttributeSet, as layout inflation
 * supplies.
 */
class FooterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ViewFooterItemBinding
    /**
     * Each default below stays in effect when the matching attribute is absent from the XML tag.
     */
    private var text = ""
    private var textColorUnselected = Color.BLACK
    private var textColorSelected = Color.RED
    private var iconResUnselected = R.color.colorPrimary
    private var iconResSelected = R.color.colorPrimary
    private var counterEnabled = true
    private var badgeVisible = false
    private var allCaps = false

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate<ViewFooterItemBinding>(layoutInflater, R.layout.view_footer_item, this, true)
        // Attributes are read before refresh because refresh renders the label and icon from the
        // fields they set.
        readAttributes(attrs)
        refresh()
    }

    private fun refresh() {
        // The unselected icon is always shown here; setSelected switches it later.
        binding.iconImageView.setImageResource(iconResUnselected)
        // Casing uses the default locale: with allCaps, "sHOP" becomes "SHOP"; otherwise it is
        // lowercased and its first character titlecased, giving "Shop".
        binding.titleTextView.text =
            if (allCaps) text.uppercase(Locale.getDefault())
                else text.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    private fun readAttributes(attrs: AttributeSet) {
        // apply runs the loop on the TypedArray and returns it, so recycle is called on the same
        // array after every index is read.
        context.obtainStyledAttributes(attrs, R.styleable.footer_item).apply {
            // getIndex visits only attributes present on the tag, so unset ones keep their field
            // defaults.
            for (i in 0 until indexCount) {
                val index = getIndex(i)
                // Attribute indices within R.styleable.footer_item
                when (index) {
                    0 -> {
                        allCaps = getBoolean(index, false)
                    }

                    1 -> {
                        getResourceId(index, 0)
                    }

                    2 -> {
                       // A null string leaves the current text unchanged.
                       getString(index)?.let { text = it }
                    }

                    3 -> {
                        textColorUnselected = getColor(index, Color.BLACK)
                    }

                    4 -> {
                        iconResUnselected = getResourceId(index, 0)
                    }

                    5 -> {
                        textColorSelected = getColor(index, Color.RED)
                    }

                    6 -> {
                        iconResSelected = getResourceId(index, 0)
                    }

                    7 -> {
                        counterEnabled = getBoolean(index, true)
                    }

                    8 -> {
                        badgeVisible = getBoolean(index, false)
                    }
                }
            }
        }.recycle()
    }

    fun setCounter(counter: Int) {
        binding.counterView.run {
            // The counter hides when counting is turned off by attribute or the count is zero:
            // counter 0 gives GONE, and counter 3 with counterEnabled gives VISIBLE.
            visibility = if(!counterEnabled || counter == 0) GONE else VISIBLE
            setCounter(counter)
        }
    }

    fun setCounterVisible(isVisible: Boolean) {
        // This skips the counterEnabled and zero checks, and a later setCounter call overwrites
        // the visibility set here.
        binding.counterView.visibility = if(isVisible) VISIBLE else GONE
    }

    override fun setSelected(isSelected: Boolean) {
        // Icon, text colour and counter background are each picked from the stored selected or
        // unselected value.
        val iconRes = if(isSelected) iconResSelected else iconResUnselected
        val textColor = if(isSelected) textColorSelected else textColorUnselected
        val iconDrawableCounter =
            ContextCompat.getDrawable(context,
                if (isSelected) R.drawable.counter_notification_green
                else R.drawable.counter_notification_gray
            )
        // The indicator shows only when the view is selected and the badge attribute is on; its
        // colour is always the selected text colour.
        binding.selectedIndicator.visibility = if(isSelected && badgeVisible) VISIBLE else GONE
        binding.selectedIndicator.setBackgroundColor(textColorSelected)
        binding.iconImageView.setImageResource(iconRes)
        binding.titleTextView.setTextColor(textColor)
        binding.counterView.setCounterBackground(iconDrawableCounter)
    }
}
