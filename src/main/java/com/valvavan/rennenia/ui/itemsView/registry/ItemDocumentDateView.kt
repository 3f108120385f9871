/*
 * Shows a document date from a RequirementTypeModelView in a full-width frame and makes the frame
 * tappable while the item's status still allows editing. bind stores the item, chooses the text to
 * show, wires or clears the click handler from the status, and then reports onEntryRemoved with
 * the item's name and value to the registered KeyValueCallback. A tap reports onEntryAdded with
 * the name and validator. Both callbacks are skipped until setOnDocumentDateListener has been
 * called.
 */
package com.valvavan.rennenia.ui.itemsView.registry

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valvavan.components.list.items.GenericItemView
import unnamed.DocumentDateBinding
import unnamed.KeyValueCallback
import unnamed.RequirementTypeModelView
import unnamed.SingleClickListener2

class ItemDocumentDateView(
    context: Context
) : FrameLayout(context), GenericItemView<RequirementTypeModelView> {

    private val binding = DocumentDateBinding.inflate(LayoutInflater.from(context), this, true)
    private var documentDateListener: KeyValueCallback? = null
    private lateinit var item: RequirementTypeModelView

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun handleActivateInput(item: RequirementTypeModelView) {
        // Only documents that are neither created nor approved can still be edited.
        val itemIsOnEditableState = item.status != "CREATED" && item.status != "APPROVED"

        if (itemIsOnEditableState) {
            setOnClickListener(SingleClickListener2 {
                documentDateListener?.onEntryAdded(item.name, item.validator)
            })
        } else {
            // Clearing the handler matters when the same view is bound again: a handler left from
            // an earlier editable item would otherwise stay active.
            setOnClickListener(null)
        }
    }

    private fun setDisplayText() {
        // The preview value wins over the stored value. For example, previewValue "" and value "x"
        // shows "x". When both are blank, the text is cleared and the label shows as the hint.
        when {
            !item.previewValue.isBlank() -> {
                binding.dateText.text = item.previewValue
            }

            !item.value.isBlank() -> {
                binding.dateText.text = item.value
            }

            else -> {
                binding.dateText.text = ""
                binding.dateText.hint = item.label
            }
        }
    }

    override fun bind(item: RequirementTypeModelView) {
        this.item = item

        setDisplayText()
        handleActivateInput(item)
        documentDateListener?.onEntryRemoved(item.name, item.value)
    }

    fun setOnDocumentDateListener(listener: KeyValueCallback) {
        documentDateListener = listener
    }

    override val data: RequirementTypeModelView get() = item
}
