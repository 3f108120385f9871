/*
 * Maps view-type numbers to requirement row views and wires each view's callbacks to a single
 * StructureRequirementListener. onCreateViewHolder picks a camera button, a date item, a selector
 * (plain or option) or a text item. Each builder attaches a callback that forwards the user's
 * input to listener, keyed by the requirement's name. Subclasses can override onCreateViewHolder
 * to add types and fall back to this one.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import android.view.ViewGroup
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.itemsView.registry.ItemDocumentDateView
import unnamed.DocumentTextView
import unnamed.DocumentTypeSelectorView
import unnamed.KeyValueCallback
import unnamed.SingleClickListener2
import unnamed.StoreItemView

open class StructureRequirementAdapterFactory(val listener: StructureRequirementListener) :
    GenericAdapterFactory {

    /**
     * Because it extends SelectionListener, the same listener also receives selector toggles and
     * element picks.
     */
    interface StructureRequirementListener : DocumentTypeSelectorView.SelectionListener {
        fun onDocumentTextChanged(requirementTypeName: String, text: String)
        fun onDocumentDateChanged(requirementTypeName: String, text: String)
        fun onDocumentCaptured(name: String, shape: String, selfie: Boolean)
        fun onDocumentDateCleared(requirementTypeName: String, text: String)
    }

    private fun getButtonCamera(context: Context): StoreItemView {
        return StoreItemView(context).apply {
            view.setOnClickListener(
                SingleClickListener2 {
                    // A tap on a view with no tag is dropped; otherwise the tag's text is sent as
                    // the name, together with the item's shape and selfie flag.
                    it.tag?.let { tag ->
                        listener.onDocumentCaptured(tag.toString(), data.shape, data.selfie)
                    }
                }
            )
        }
    }

    private fun createDocumentDateItem(context: Context): ItemDocumentDateView {
        return ItemDocumentDateView(context).apply {
            // Added dates go to onDocumentDateChanged and removed dates go to
            // onDocumentDateCleared.
            setOnDocumentDateListener(object : KeyValueCallback {
                override fun onEntryAdded(action: String, dateValidator: String) {
                    listener.onDocumentDateChanged(action, dateValidator)
                }

                override fun onEntryRemoved(action: String, dateValidator: String) {
                    listener.onDocumentDateCleared(action, dateValidator)
                }

            })
        }
    }

    private fun getDocumentText(context: Context) =
        DocumentTextView(context) { requirementTypeName, value ->
            listener.onDocumentTextChanged(requirementTypeName, value)
        }

    private fun createSelectorListener(): DocumentTypeSelectorView.SelectionListener
    {
        // Each selector gets a fresh wrapper that passes both events through unchanged.
        return object : DocumentTypeSelectorView.SelectionListener {
            override fun onSelectorToggled(selectorKey: String, expand: Boolean) {
                listener.onSelectorToggled(selectorKey, expand)
            }

            override fun onElementSelected(
                selectorKey: String,
                elementId: String,
                isRequired: Boolean
            ) {
                listener.onElementSelected(selectorKey, elementId, isRequired)
            }
        }
    }

    private fun getItemSelector(parent: ViewGroup, isOption: Boolean = false):
            DocumentTypeSelectorView {
        return DocumentTypeSelectorView(parent.context, isOption).apply {
            setListener(createSelectorListener())
        }
    }

    /**
     * Types 3, 4 and 6 share the camera button, type 8 gives an option selector, and any unlisted
     * type, such as 1, gets a text item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            3, 4, 6 -> getButtonCamera(parent.context)
            5 -> createDocumentDateItem(parent.context)
            7 -> getItemSelector(parent)
            8 -> getItemSelector(parent, true)
            else -> getDocumentText(parent.context)
        }
    }
}
