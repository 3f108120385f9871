/*
 * Shows a non-cancelable bottom sheet that asks the user to confirm a release, with one button to
 * confirm and one to decline. onCreate sets up the binding handler, keyboard padding and both
 * buttons. onCreateView asks for the sheet to open fully expanded, and the view comes from the
 * base class.
 */
package com.valvavan.rennenia.ui.dialogs.geoQueuePoints.confirmRelease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.storekeeper.R
import unnamed.ConfirmReleaseBinding
import unnamed.KeyboardPaddingAdjuster

class GeoQueueConfirmReleaseDialog :
    BaseBindingBottomSheet<ConfirmReleaseBinding>() {

    /**
     * While null, confirming only closes the sheet.
     */
    private var confirmAction: (() -> Unit)? = null

    private val layoutRes = R.layout.dialog_geo_queue_confirm_release
    override fun getLayoutRes(): Int = layoutRes

    override fun setupDialogContent() {
        super.setupDialogContent()
        isCancelable = false
    }

    private val utilBottomSheet by lazy { KeyboardPaddingAdjuster(requireActivity(), binding.root) }

    /**
     * Returns the same instance so the action can be set in a call chain.
     */
    fun withConfirmAction(action: () -> Unit): GeoQueueConfirmReleaseDialog {
        this.confirmAction = action
        return this
    }

    private fun setupButtons() {
        // The sheet is dismissed before the action runs, so the action runs after the sheet has
        // begun closing.
        binding.buttonConfirm.setSingleClickListener {
            dismiss()
            confirmAction?.invoke()
        }

        binding.buttonNotConfirm.setSingleClickListener {
            dismiss()
        }
    }

    private fun initBindings() {
        // Runs in onCreate, before onCreateView, so it depends on the binding already being
        // available at that point.
        binding.handler = this
        utilBottomSheet.addLayoutListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBindings()
        setupButtons()
        setupDialogContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Open the bottom sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Pausing closes the sheet without calling confirmAction, the same result as declining.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
