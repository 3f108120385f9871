/*
 * A bottom sheet that reports a location error and shows one of two layouts, chosen by showSupport
 * alone. With showSupport true it shows the instruction list and a second button. With showSupport
 * false both stay hidden. The gravity, primary button text, icon and title message also come from
 * showSupport through the unnamed helpers. The sheet opens fully expanded. onCreateView fills the
 * binding in one pass through setupViews. A caller sets the support action with setSupportCallback
 * before showing the sheet. The sheet closes itself whenever it pauses.
 */
package com.valvavan.rennenia.ui.dialogs.errorLocation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.storekeeper.R
import unnamed.DialogBinding
import unnamed.InstructionData
import unnamed.InstructionItemView
import unnamed.buttonTextRes
import unnamed.getMessage
import unnamed.gravity
import unnamed.iconRes
import unnamed.setImageResourceTinted
import unnamed.subtitleRes
import com.valvavan.components.widgets.fromHtml

/**
 * errorLocations may be null or empty, in which case the instruction adapter keeps no items.
 */
class DialogErrorLocation(
    private val showSupport: Boolean,
    private val errorLocations: List<InstructionData>?
): BaseBindingBottomSheet<DialogBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_error_location

    private var supportCallback: (() -> Unit)? = null

    /**
     * Built on first use in setupViews; the adapter ignores the view type and creates each row as
     * a new InstructionItemView from the parent's context.
     */
    private val adapterList by lazy {
        GenericAdapter { parent, _ -> InstructionItemView(parent.context) }
    }

    /**
     * Returns the dialog itself so the call can be chained before showing it.
     */
    fun setSupportCallback(callSupport: () -> Unit) = apply { supportCallback = callSupport }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.apply {
                // Skipping the collapsed state makes a downward drag hide the sheet instead of
                // stopping it at peek height.
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupViews()
        return binding.root
    }

    /**
     * Dismissing on pause means the sheet is gone when the user comes back to the screen.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * Every property here is derived from showSupport; for example, false hides both the
     * instruction list and the secondary button.
     */
    private fun bindDialogContent() = binding.run {
        instructionsContainer.isVisible = showSupport
        subtitleText.gravity = showSupport.gravity()
        titleText.gravity = showSupport.gravity()
        buttonPrimary.text = getString(showSupport.buttonTextRes())
        buttonSecundary.isVisible = showSupport
        imageViewIconDialog.setImageResourceTinted(showSupport.iconRes(), 0)
    }

    private fun eventClicks() = binding.run {
        buttonPrimary.setSingleClickListener {
            dismiss()
        }
        // The sheet is dismissed before the callback runs; with no callback set, the button only
        // closes the sheet.
        buttonSecundary.setSingleClickListener {
            dismiss()
            supportCallback?.invoke()
        }
    }

    private fun setupViews() {
        // The title string is parsed as HTML, so markup in the resource is rendered.
        binding.titleText.text = getString(getMessage(showSupport)).fromHtml()
        binding.subtitleText.text = getString(showSupport.subtitleRes())
        // The adapter is attached before populateList assigns its items.
        binding.instructionsContainer.adapter = adapterList
        bindDialogContent()
        populateList()
        eventClicks()
    }

    private fun populateList() {
        // With null or empty input the adapter stays empty, and the list visibility set in
        // bindDialogContent stands.
        if (!errorLocations.isNullOrEmpty()) {
            adapterList.items = errorLocations.map { GenericItemAbstract(it) }
            // The list stays hidden when showSupport is false, even if it has items.
            binding.instructionsContainer.isVisible = showSupport
        }
    }
}
