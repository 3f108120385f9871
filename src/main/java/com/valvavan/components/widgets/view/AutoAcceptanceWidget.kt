/*
 * A switch row built as a ConstraintLayout that inflates its own layout and fills it from an
 * AutoAcceptanceModelWidget on each bind. bind stores the model and runs setProperties, which
 * applies padding, background, texts, an optional info icon and an optional switch. User events go
 * out through two callbacks: listenerView receives the touched view, and listener receives the
 * model's action object. Both callbacks are read from their fields when an event fires, so they
 * can be set before or after bind.
 */
package com.valvavan.components.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.AutoAcceptanceModelWidget
import com.valvavan.components.widgets.model.views.SwitchModelWidget
import unnamed.SwitchItemBinding
import unnamed.WidgetDimens
import unnamed.applyImageModel
import unnamed.bindTextWidget

@SuppressLint("ViewConstructor")
class AutoAcceptanceWidget(context: Context) : ConstraintLayout(context),
    GenericItemView<AutoAcceptanceModelWidget> {
    /**
     * Inflating with this as the parent attaches the layout's views to this widget, and
     * binding.root then refers to them.
     */
    private val binding = SwitchItemBinding.inflate(LayoutInflater.from(context), this).apply {
        root.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Both callbacks start as no-ops, so events that arrive before setListener or
     * setWidgetViewListener are dropped.
     */
    private var listener: (Any) -> Unit = {}
    private var listenerView: (Any) -> Unit = {}
    /**
     * data reads this field, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: AutoAcceptanceModelWidget

    private fun setProperties() {
        val horizontalPadding = resources.getDimensionPixelSize(WidgetDimens.horizontalPadding)
        setPadding(
            horizontalPadding,
            resources.getDimensionPixelSize(WidgetDimens.topPadding),
            horizontalPadding,
            resources.getDimensionPixelSize(WidgetDimens.bottomPadding)
        )

        setBackgroundResource(item.backgroundRes)

        // Null title or description leaves that text view as it is.
        item.title?.let { binding.textViewTitle.bindTextWidget(it) }
        item.description?.let { binding.textViewDescription.bindTextWidget(it) }

        // The info icon is made visible only when the model carries an image.
        item.imageIcon?.let {
            binding.imageViewInfo.visibility = View.VISIBLE
            binding.imageViewInfo.applyImageModel(it)

            // A click reports the icon view first, then its action if one exists; it refers to the
            // image model here, not the click.
            binding.imageViewInfo.setOnClickListener { _ ->
                listenerView(binding.imageViewInfo)
                it.action?.let { view ->
                    listener(view)
                }
            }
        }

        item.switch?.let { switch ->
            binding.switchAutoAcceptance.setOnCheckedChangeListener(null)
            binding.switchAutoAcceptance.setPropertiesSwitch(switch)

            // Reattached only after the state is applied, so only user toggles reach the
            // callbacks.
            binding.switchAutoAcceptance.setOnCheckedChangeListener { _, isChecked ->
                listenerView(binding.switchAutoAcceptance)

                // Checked sends onChecked and unchecked sends onNotChecked; a missing listener
                // model or action sends nothing to listener.
                if (isChecked) {
                    switch.onCheckedChangeListener?.onChecked?.let { widgetAction ->
                        listener(widgetAction)
                    }
                } else {
                    switch.onCheckedChangeListener?.onNotChecked?.let { widgetAction ->
                        listener(widgetAction)
                    }
                }
            }
        }
    }

    /**
     * Nullable model fields change the switch only when present; enable, tag, ellipsize, showText,
     * background and checked state are always set.
     */
    private fun SwitchCompat.setPropertiesSwitch(widget: SwitchModelWidget) {
        setBackgroundResource(widget.backgroundColor)
        isEnabled = widget.enable
        widget.text?.let { text = it }
        widget.switchPaddingRes?.let { switchPadding = context.resources.getDimensionPixelSize(it) }
        tag = widget.tag
        ellipsize = widget.ellipsize
        widget.maxLines?.let { maxLines = it }
        widget.textOff?.let { textOff = it }
        widget.textOn?.let { textOn = it }
        showText = widget.showText
        // Track and thumb are resource ids turned into drawables through the switch's context.
        widget.track?.let { trackDrawable = context.getDrawable(it) }
        widget.thumb?.let { thumbDrawable = context.getDrawable(it) }
        isChecked = widget.isChecked
        visibility = View.VISIBLE
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    fun setWidgetViewListener(listenerView: (Any) -> Unit) {
        this.listenerView = listenerView
    }

    override fun bind(item: AutoAcceptanceModelWidget) {
        this.item = item
        setProperties()
    }

    override val view: View get() = this
    override val data: AutoAcceptanceModelWidget get() = this.item
}
