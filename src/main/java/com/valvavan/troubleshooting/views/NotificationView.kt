/*
 * Binds a notification card with a title, a description, an optional button and subtitle, and an
 * icon looked up by name. The description, button and subtitle are hidden when their text is null
 * or empty. A button tap posts a TaggedValue, holding the model's action and a DataEvent with its
 * analytics field, through Actions.postEvent. init gives the card full width and margins taken
 * from the spacing dimensions.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.troubleshooting.R
import com.valvavan.troubleshooting.actions.Actions
import com.valvavan.troubleshooting.models.NotificationWidgetModel
import unnamed.DataEvent
import unnamed.NotificationViewBinding
import unnamed.TaggedValue
import unnamed.setMargins

class NotificationView(context: Context) : ConstraintLayout(context),
        GenericItemView<NotificationWidgetModel> {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view.
     */
    private val binding: NotificationViewBinding =
            NotificationViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var item: NotificationWidgetModel

    /**
     * The button is hidden first, so it only shows when the model has non-empty button text.
     */
    private fun handleButton() {
        with(binding.textViewButton){
            visibility = View.GONE
        }
        item.button?.let { textButton ->
            binding.textViewButton.run {
                text = textButton
                visibility = if (item.button.isNullOrEmpty()) {View.GONE}else{View.VISIBLE}
                // A click listener is attached only when an action exists.
                item.action?.let { action ->
                    setOnClickListener {
                        // The DataEvent carries the tapped view together with the model's
                        // analytics field.
                        val taggedValue = TaggedValue<Any?>(action,
                                                      DataEvent(it, data = item.analyticsField))
                        Actions.postEvent(taggedValue)
                    }
                }
            }
        }
    }

    private fun handleSubtitle() {
        item.subtitle?.let {
            binding.textViewSubtitle.run {
                visibility = if (item.subtitle.isNullOrEmpty()) {View.GONE}else{View.VISIBLE}
                // With subtitle "Open now" and zoneName "Centre", the text becomes "Open now  •
                // Centre".
                text =
                        if (item.zoneName.isNullOrEmpty()) item.subtitle
                        else "${item.subtitle}  \u2022  ${item.zoneName}"
            }
        }
    }

    override fun bind(item: NotificationWidgetModel) {
        this.item = item
        binding.textViewTitle.text = item.title
        binding.textViewDescription.also {
            it.text = item.description
            it.visibility = if (item.description.isNullOrEmpty()) {View.GONE}else{View.VISIBLE}
        }
        handleButton()
        handleSubtitle()
        // If the icon name maps to no resource, the image is left unchanged.
        mapResourceId(context, item.icon)?.let {
            binding.imageViewIcon.setImageResource(it)
        }
    }

    override val data: NotificationWidgetModel get() {
        return this.item
    }

    init {
        layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                             ViewGroup.LayoutParams.WRAP_CONTENT)
        context.resources.getDimensionPixelSize(R.dimen.horizontal_spacing).also { spacing ->
            val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.vertical_spacing)
            setMargins(spacing, verticalSpacing, spacing, verticalSpacing)
        }
    }
}
