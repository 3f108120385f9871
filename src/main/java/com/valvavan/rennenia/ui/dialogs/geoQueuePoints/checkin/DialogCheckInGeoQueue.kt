/*
 * Shows a non-cancelable bottom sheet where the user enters a PIN, with an optional list of
 * instruction points, and passes each completed code to the submit callback. The caller builds it
 * with the points, chains withSubmitAction, and afterwards calls setPinViewError(true, message) to
 * show a failed code. onCreateView wires the PIN listener, keyboard padding and instructions, then
 * asks for the sheet to open fully expanded. Resetting the PIN error clears the message and
 * refocuses the first cell, and pausing the screen dismisses the sheet.
 */
package com.valvavan.rennenia.ui.dialogs.geoQueuePoints.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CheckInGeoQueueBinding
import unnamed.InstructionAdapter
import unnamed.InstructionData
import unnamed.KeyboardPaddingAdjuster
import unnamed.hideKeyboardFromView

class DialogCheckInGeoQueue(
    private val points: List<InstructionData>? = null
) : BaseBindingBottomSheet<CheckInGeoQueueBinding>() {

    /**
     * Receives the full PIN text; while null, completed codes are dropped.
     */
    private var submitAction: ((String) -> Unit)? = null

    private val layoutRes = R.layout.dialog_checkin_pin_geo_queue
    override fun getLayoutRes(): Int = layoutRes

    override fun setupDialogContent() {
        super.setupDialogContent()
        isCancelable = false
    }

    /**
     * Lazy because binding.root must exist first; setupViews adds the layout listener and
     * onDestroy removes it.
     */
    private val utilBottomSheet by lazy { KeyboardPaddingAdjuster(requireActivity(), binding.root) }

    /**
     * Hides the keyboard tied to the root view before dismissing.
     */
    fun closeDialog() {
        binding.root.hideKeyboardFromView()
        dismiss()
    }

    private val pinListener = object : PinView.PinViewListener {
        override fun onCodeChanged(text: String, isComplete: Boolean) {
            // Partial input is ignored; only a complete code reaches submitAction.
            if (isComplete) {
                submitAction?.invoke(text)
            }
        }

        // Hides the error and refocuses the first cell so the user can type a new code.
        override fun onErrorReset() {
            setPinViewError(false)
            binding.pinView.focusFirst()
            binding.textViewErrorCode.visibility = View.GONE
        }
    }

    /**
     * Returns the same instance for chaining, and also makes the sheet non-cancelable.
     */
    fun withSubmitAction(action: (String) -> Unit): DialogCheckInGeoQueue {
        this.submitAction = action
        isCancelable = false
        return this
    }

    /**
     * Only the true case changes the views; it runs on Main through lifecycleScope, so it can be
     * called from a background coroutine, and an empty message keeps the text already shown.
     */
    fun setPinViewError(error: Boolean, errorMessage: String = "") {
        if (error) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.pinView.startErrorAnimation()
                binding.textViewErrorCode.visibility = View.VISIBLE
                if (errorMessage.isNotEmpty()) {
                    binding.textViewErrorCode.text = errorMessage
                }
            }
        }
    }

    private fun clearPinError() {
        binding.textViewErrorCode.visibility = View.GONE
        setPinViewError(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
    }

    private fun populateInstructions() {
        // With null or empty points, the list and its header keep the visibility set in the
        // layout.
        if (points.isNullOrEmpty()) return

        binding.instructionsGeoQueue.apply {
            adapter = InstructionAdapter(
                requireContext(),
                points
            )
        }

        binding.textViewMessageInstructions.visibility = View.VISIBLE
        binding.instructionsGeoQueue.visibility = View.VISIBLE
    }

    fun setupViews() {
        binding.pinView.setListener(pinListener)
        clearPinError()
        utilBottomSheet.addLayoutListener()
        populateInstructions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The handler is set before setupViews so layout expressions that use it see this dialog.
        binding.handler = this
        setupViews()
        // Open the bottom sheet fully expanded
        (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        utilBottomSheet.removeLayoutListener()
    }

    /**
     * Dismisses whenever the screen pauses, so the sheet does not come back when the screen
     * resumes.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }
}
