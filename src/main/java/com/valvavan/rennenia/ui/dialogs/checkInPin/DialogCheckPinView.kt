/*
 * Shows a bottom sheet that asks for a PIN, passes each complete code to the caller's callback and
 * shows an error state when the caller reports a wrong code. The caller passes a title resource,
 * visibility flags and optional instruction items, then chains setAction and setActionHelp.
 * onCreate runs setupDialogContent, which binds the title, the PinView listener, the button
 * visibility, the keyboard layout listener and the instruction list. isCancelable is set to false,
 * and the sheet dismisses itself whenever it pauses.
 */
package com.valvavan.rennenia.ui.dialogs.checkInPin

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.DialogCheckinPinViewBinding
import unnamed.InstructionData
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import unnamed.InstructionItemView
import com.valvavan.rennenia.ui.views.PinView
import unnamed.KeyboardPaddingAdjuster
import unnamed.hideKeyboardFromView
import com.valvavan.components.widgets.fromHtml
import com.valvavan.storekeeper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null or empty instructionItems list selects the plain title layout in
 * updateInstructionsVisibility.
 */
class DialogCheckPinView(
    private val title: Int,
    private var showCallHelp: Boolean = false,
    private var showReturn: Boolean = false,
    private var showClose: Boolean = false,
    private val instructionItems: List<InstructionData>? = null
) : BaseBindingBottomSheet<DialogCheckinPinViewBinding>() {

    /**
     * Receives the full PIN text. While it is null, complete codes are ignored.
     */
    private var action: ((String) -> Unit)? = null
    private var actionHelp: (() -> Unit)? = null

    private val utilBottomSheet by lazy {
        KeyboardPaddingAdjuster(requireActivity(), binding.root)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_checkin_pin_view

    private val adapter by lazy {
        GenericAdapter { parent, _ ->
            InstructionItemView(parent.context)
        }
    }

    private val pinViewListener = object : PinView.PinViewListener {
        override fun onErrorReset() {
            setPinViewErrorIfNeeded(isError = false)
            binding.pinView.focusFirst()
            binding.textViewErrorCode.isVisible = false
        }

        // This also fires for partial input, but only a complete code reaches action.
        override fun onCodeChanged(text: String, isComplete: Boolean) {
            if (isComplete) {
                action?.invoke(text)
            }
        }
    }

    override fun setupDialogContent() {
        super.setupDialogContent()
        // setAction sets this to false again, so it still holds if the content is bound before the
        // action is set.
        isCancelable = false
        binding.dialog = this
        bindContent()
    }

    private fun onCloseClick(view: View) {
        view.hideKeyboardFromView()
        dismiss()
    }

    private fun setupViews() {
        binding.textViewErrorCode.isVisible = false
        binding.textViewReturn.isVisible = showReturn
        binding.imageButtonCloseDialog.isVisible = showClose
        binding.textViewCallHelpCheckIn.isVisible = showCallHelp
        setPinViewErrorIfNeeded(isError = false)
        binding.imageButtonCloseDialog.setOnClickListener { onCloseClick(it) }
        binding.textViewReturn.setOnClickListener { onCloseClick(it) }
        binding.textViewCallHelpCheckIn.setOnClickListener { actionHelp?.invoke() }
        binding.recyclerViewInstructions.adapter = adapter
    }

    private fun updateInstructionsVisibility() {
        // An empty list leaves recyclerViewInstructions at its layout visibility and only hides
        // the message and changes the title style.
        if (instructionItems.isNullOrEmpty()) {
            TextViewCompat.setTextAppearance(binding.textViewTitle, R.style.TextSubTitle_Black)
            binding.textViewTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding.textViewMessageInstructions.isVisible = false
        } else {
            adapter.setItems(instructionItems.map { GenericItemAbstract(it) })
            TextViewCompat.setTextAppearance(binding.textViewTitle, R.style.TextHuge_Black_Bold)
            binding.textViewTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding.recyclerViewInstructions.isVisible = true
            binding.textViewMessageInstructions.isVisible = true
            binding.textViewSubtitleCodePin.isVisible = true
            // isInvisible keeps the return link's space in the layout. Because this runs after
            // setupViews, it overrides showReturn whenever instructions exist.
            binding.textViewReturn.isInvisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        utilBottomSheet.removeLayoutListener()
    }

    /**
     * dismiss runs before super.onPause, so sending the app to the background closes the sheet and
     * the PIN has to be entered again.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    /**
     * The steps run in this order so that updateInstructionsVisibility comes after setupViews and
     * its return-link change wins over the flag.
     */
    fun bindContent() {
        binding.textViewTitle.text = getString(title).fromHtml()
        binding.pinView.setListener(pinViewListener)
        setupViews()
        utilBottomSheet.addLayoutListener()
        updateInstructionsVisibility()
        binding.scrollView.isFillViewport = true
    }

    /**
     * This can be called before the binding exists. The stored flag is then applied later by
     * setupViews.
     */
    fun setCallHelpVisible(visibility: Boolean) {
        showCallHelp = visibility
        if (isBindingInitialized()) {
            binding.textViewCallHelpCheckIn.isVisible = visibility
        }
    }

    fun setActionHelp(actionHelp: () -> Unit): DialogCheckPinView {
        this.actionHelp = actionHelp
        return this
    }

    fun setAction(action: (String) -> Unit): DialogCheckPinView {
        this.action = action
        isCancelable = false
        return this
    }

    /**
     * Only isError = true changes the UI. An empty message keeps the error text that is already
     * shown.
     */
    fun setPinViewErrorIfNeeded(isError: Boolean, message: String = "") {
        if (isError) {
            // Launching on Main inside lifecycleScope lets callers report a failure from any
            // thread, and the work stops with the sheet's lifecycle.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.pinView.startErrorAnimation()
                binding.textViewErrorCode.isVisible = true
                if (message.isNotEmpty()) {
                    binding.textViewErrorCode.text = message
                }
            }
        }
    }
}
