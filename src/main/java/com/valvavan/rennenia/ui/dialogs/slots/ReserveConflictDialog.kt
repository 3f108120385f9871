/*
 * Shows a bottom sheet listing one required slot schedule above the slots that conflict with it.
 * newInstance stores the title, the required item and the conflicts in arguments. onCreate
 * restores them from saved state or arguments and builds the list items. onCreateView then binds
 * the title, click listeners and adapter and adds those items. onSaveInstanceState writes the same
 * three keys, so a recreated dialog rebuilds the same list, while the accept callback is supplied
 * separately through setOnAcceptListener.
 */
package com.valvavan.rennenia.ui.dialogs.slots

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.storekeeper.R
import com.rennenia.slots.models.ReservationScheduleItemBuilder
import com.rennenia.slots.models.SlotScheduleModel
import androidx.core.os.bundleOf
import unnamed.SlotScheduleAdapter
import unnamed.SlotScheduleWidgetFactory
import unnamed.SurveyDialogBinding

class ReserveConflictDialog : BaseBindingBottomSheet<SurveyDialogBinding>(), View.OnClickListener {

    private val layoutResId = R.layout.dialog_reservation_conflict
    /**
     * The list is filled in onCreate with the required item first, then the conflicts, and the
     * adapter shows it in that order.
     */
    private val items = mutableListOf<GenericItem<*>>()
    private var clickListener: View.OnClickListener? = null
    private val slotAdapter: GenericAdapter by lazy { SlotScheduleAdapter(SlotScheduleWidgetFactory(), false) }
    private lateinit var listConflicts: ArrayList<SlotScheduleModel>
    private lateinit var itemRequired: SlotScheduleModel
    /**
     * title is set by newInstance and kept in arguments and in saved state, so setupView can
     * read it after a restore.
     */
    private lateinit var title: SpannableStringBuilder

    companion object {
        fun newInstance(
            title: SpannableStringBuilder,
            requiredItem: SlotScheduleModel?,
            listConflict: ArrayList<SlotScheduleModel>,
        ): ReserveConflictDialog {
            return ReserveConflictDialog().apply {
                this.title = title
                // requiredItem may be null here, but restoreArguments casts it to a non-null
                // SlotScheduleModel. A null value therefore throws on restore, so callers must
                // pass a real item.
                arguments = bundleOf(
                    "ITEM_REQUIRED" to requiredItem,
                    "ITEMS_CONFLICTS" to listConflict,
                    "TITLE" to title,
                )
            }
        }
    }

    override fun getLayoutRes() = layoutResId

    override fun setupDialogContent() {
        super.setupDialogContent()
        // This lets back presses and outside taps close the sheet, in addition to the buttons.
        isCancelable = true
    }

    /**
     * The method returns this so the call can be chained after newInstance. The listener is kept
     * only in this field and is not written to arguments or saved state.
     */
    fun setOnAcceptListener(onClickListener: View.OnClickListener): ReserveConflictDialog {
        clickListener = onClickListener
        return this
    }

    /**
     * The listener runs only for the button_accept id; every click, accept or not, then dismisses
     * the sheet.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.button_accept) {
            clickListener?.onClick(view)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        // Saved state wins over arguments. onSaveInstanceState writes the same keys, so both
        // bundles are read the same way.
        val args = savedInstanceState ?: arguments
        restoreArguments(args)
        // This call must come after restoreArguments, because building the items reads the
        // lateinit fields that restoreArguments sets.
        addConflictItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateView runs after onCreate, so items already holds the built list when it is
        // handed to the adapter.
        setupView()
        addItemsToAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("ITEM_REQUIRED", itemRequired)
        outState.putParcelableArrayList("ITEMS_CONFLICTS", listConflicts)
        outState.putCharSequence("TITLE", title)
    }

    private fun restoreArguments(args: Bundle?) {
        // A null bundle leaves listConflicts, itemRequired and title unset, and addConflictItems
        // then throws on first access.
        args?.let {
            // The cast turns a missing key into an exception rather than an empty list.
            listConflicts = it.getParcelableArrayList<SlotScheduleModel>("ITEMS_CONFLICTS") as ArrayList<SlotScheduleModel>
            itemRequired = it.getParcelable<Parcelable>("ITEM_REQUIRED") as SlotScheduleModel
            // A missing title becomes empty text, and wrapping it keeps the field's
            // SpannableStringBuilder type.
            title = SpannableStringBuilder(it.getCharSequence("TITLE") ?: "")
        }
    }

    private fun setupView() {
        binding.titleText.text = title
        binding.submitButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.itemsList.adapter = slotAdapter
    }

    private fun addConflictItems() {
        // The required item is built on its own with the flag true and the conflicts with false,
        // so the builder can treat the two groups differently.
        val required = ReservationScheduleItemBuilder.buildConflict(listOf(itemRequired), true)
        items.addAll(required)
        val conflictItems = ReservationScheduleItemBuilder.buildConflict(listConflicts, false)
        items.addAll(conflictItems)
    }

    private fun addItemsToAdapter() {
        slotAdapter.addItems(items)
    }
}
