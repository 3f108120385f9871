/*
 * Renders one notification-channel row in a generic list. The binding is inflated once with
 * full-width, wrap-height layout params, and its three clickable parts forward the currently bound
 * model to public callback properties. `bind` stores the model in the binding and turns the arrow
 * drawable up or down from `isExpanded`. Before `bind`, `binding.item` is null, so `data` returns
 * null and the clicks do nothing.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import com.valvavan.rennenia.ui.genericModel.ArrowDirection
import unnamed.NotificationChannelItemBinding
import unnamed.NotificationChannelModel

class ItemNotificationChannelView(context: Context) : GenericItemView<NotificationChannelModel> {

    /**
     * The listeners are attached while the binding is being built, but they only read the
     * callbacks when a click happens, so the callbacks can be declared further down.
     */
    private val binding: NotificationChannelItemBinding = NotificationChannelItemBinding.inflate(
        LayoutInflater.from(context)
    ).apply {

        root.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        tryNotification.setOnClickListener { handleTryNotificationClick(this, it) }
        goToSettings.setOnClickListener { handleGoToSettingsClick(this, it) }

        arrowSection.setOnClickListener { handleToggleExpandableAreaClick(this, it) }
    }

    private fun handleTryNotificationClick(itemBinding: NotificationChannelItemBinding, view: View) {
        itemBinding.item?.let { onTryNotification(it) }
    }

    private fun handleGoToSettingsClick(itemBinding: NotificationChannelItemBinding, view: View) {
        itemBinding.item?.let { onGoToSettings(it) }
    }

    private fun handleToggleExpandableAreaClick(itemBinding: NotificationChannelItemBinding, view: View) {
        itemBinding.item?.let { onToggleExpandableArea(it) }
    }

    /**
     * The owner can replace these at any time, and the next click uses the new value. The empty
     * defaults make clicks harmless when no owner has set one.
     */
    var onTryNotification: (NotificationChannelModel) -> Unit = {}
    var onGoToSettings: (NotificationChannelModel) -> Unit = {}
    var onToggleExpandableArea: (NotificationChannelModel) -> Unit = {}

    override fun bind(item: NotificationChannelModel) {
        binding.item = item

        // If the arrow section has no drawable description, the arrow is left unchanged. Otherwise
        // only its rotation is replaced through `copy`, and its other settings are kept.
        binding.arrowSection.drawableTextView?.apply {

            binding.arrowSection.applyCompoundDrawables(
                copy(
                    rotation = if (item.isExpanded)
                        ArrowDirection.UP.degrees
                    else ArrowDirection.DOWN.degrees
                )
            )
        }
    }

    override val view: View? get() = binding.root

    override val data: NotificationChannelModel? get() = binding.item

    override fun setSelected(selected: Boolean) {
        view?.isSelected = selected
    }
}
