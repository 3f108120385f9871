/*
 * Drives a two-step check-in screen: the user types a PIN code, and once the view model accepts it
 * a QR code and turn text replace the PIN entry. PIN completion goes to the view model, and its
 * LiveData states come back through the observers to either flag the PIN as wrong or show a
 * success dialog. That dialog's dismissal, or a check-in state carrying a non-empty QR code, is
 * what swaps the PIN layout for the QR layout. Both layouts share one activity-scoped view model,
 * and from the QR layout the user can release their turn, which clears the check-in state.
 */
package com.valvavan.rennenia.ui.fragments.turboWithoutOrder

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.genericModel.genericConfirmDialog.GenericDataDialogModel
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.rennenia.viewModels.turboWithoutOrder.TurboWithoutOrderViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.BaseScreenFragment
import unnamed.FragmentTurboWithoutOrderBinding
import unnamed.GenericConfirmDialog
import com.valvavan.components.widgets.fromHtml
import unnamed.newBottomConfirmationDialog

class TurboWithoutOrderFragment : BaseScreenFragment() {

    private lateinit var binding: FragmentTurboWithoutOrderBinding

    /**
     * Scoped to the activity rather than this fragment, so the same instance and its state survive
     * fragment recreation and are shared with other fragments of that activity; lazy, so it must
     * first be touched only once the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(TurboWithoutOrderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTurboWithoutOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Texts and listeners are set before the observers are registered, so LiveData that already
     * holds a value is delivered to a fully prepared view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTexts()
        eventClicks()
        initObservers()
    }

    override fun getContainer() = R.id.layers_container

    private fun eventClicks() {
        binding.contentPinCode.pinView.setListener(pinViewListener)
        binding.contentPinCode.textViewCallHelpCheckIn.setSingleClickListener {
            startActivityFromModel(StartActivityModel(NoLiveSupportActivity::class.java))
        }
        binding.contentPinCode.buttonExitCheckOut.setSingleClickListener {
            showDialogConfirmExitCheckIn()
        }
        binding.contentQRCodeTurbo.btnRejectOrder.setSingleClickListener {
            showDialogLiberateTurn()
        }
    }

    private fun initObservers() {
        observeViewModel(viewModel, binding.root)
        // A true error state marks the PIN as wrong; the error label stays visible until
        // onErrorReset sets the flag back to false.
        viewModel.getErrorState().observe(viewLifecycleOwner) {
            if (it) {
                resetPinView()
            }
        }
        viewModel.getNavigateState().observe(viewLifecycleOwner) {
            if (it) {
                showSuccessDialog()
            }
        }
        viewModel.getCheckInState().observe(viewLifecycleOwner) { state ->
            state?.let {
                // A null state, or one without a QR code, leaves the current layout untouched;
                // with a code, the QR image and turn text are filled in before the QR layout is
                // shown.
                if (it.turboQrCode.isNullOrEmpty().not()) {
                    updateCodeQr(it.turboQrCode ?: "")
                    binding.contentQRCodeTurbo.turnText.text = it.turn ?: ""
                    showQrCodeLayout()
                }
            }
        }
    }

    /**
     * Shown when the navigate state turns true; the QR layout only appears once this dialog is
     * dismissed, either by the user or by its timer.
     */
    private fun showSuccessDialog() {
        showDialogSuccess(R.string.check_in_pin_view_code_success) {
            showQrCodeLayout()
        }
    }

    private fun setupTexts() {
        binding.contentPinCode.title.text = fromHtml(getString(R.string.check_in_pin_view_title))
        binding.contentPinCode.infoMessage.text = fromHtml(getString(R.string.copy_info_message_turbo_stores))
        binding.contentQRCodeTurbo.instructionText.text = fromHtml(getString(R.string.copy_valvavan_turbo_qr_code_instruction))
        binding.contentQRCodeTurbo.infoMessage.text = fromHtml(getString(R.string.copy_info_message_turbo_stores))
    }

    /**
     * Builds a 200 by 200 pixel QR bitmap with margins trimmed inside a coroutine tied to the
     * fragment's lifecycle, so it is cancelled if the fragment is destroyed.
     */
    private fun updateCodeQr(code: String) {
        lifecycleScope.launch {
            val bitmap = getBarCodeBitmap(code, BarcodeFormat.QR_CODE, 200, 200, trimMargins = true)
            binding.contentQRCodeTurbo.qrCodeImage.setImageBitmap(bitmap)
        }
    }

    /**
     * Only the visibility of the two containers changes; the PIN layout is hidden, not reset.
     */
    private fun showQrCodeLayout() {
        binding.lytContentPinCode.visibility = View.GONE
        binding.lytContentQRCode.visibility = View.VISIBLE
    }

    private fun resetPinView() {
        binding.contentPinCode.pinView.setErrorWithDelay()
        binding.contentPinCode.textViewErrorCode.visibility = View.VISIBLE
    }

    private val pinViewListener = object : PinView.PinViewListener {
        override fun onCodeChanged(text: String, complete: Boolean) {
            // Partial input is ignored; only a complete code is sent for check-in, once per
            // completion.
            if (complete) {
                viewModel.checkInWithCode(text)
            }
        }
        // Clears the error flag in the view model so the observer does not re-trigger the error,
        // and returns focus to the first PIN cell for a fresh attempt.
        override fun onErrorReset() {
            viewModel.setErrorState(false)
            binding.contentPinCode.pinView.focusFirst()
            binding.contentPinCode.textViewErrorCode.visibility = View.GONE
        }
    }

    private fun showDialogConfirmExitCheckIn() {
        val dialog = GenericConfirmDialog(
            GenericDataDialogModel(
                getString(R.string.copy_title_exit_check_out),
                getString(R.string.copy_message_exit_check_out),
                getString(R.string.copy_button_confirm_check_out),
                getString(R.string.copy_button_cancel_check_out)
            )
        ).setActionConfirm {
            viewModel.cancelTurboOrder()
        }
        // Back press and outside taps cannot close it, so the user must pick confirm or cancel.
        dialog.isCancelable = false
        showDialogOnce(dialog)
    }

    private fun showDialogLiberateTurn() {
        showDialogOnce(newBottomConfirmationDialog {
            setLayoutResource(R.layout.dialog_confirmation_new_vertical_buttons)
            setTitle(SpannableStringBuilder().apply {
                // The title text gets an absolute size taken from the font_h3 dimension in pixels.
                append(
                    fromHtml(getString(R.string.turbo_dialog_liberate_turn_title)),
                    AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_h3)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            setSubTitle(SpannableStringBuilder().apply {
                append(
                    context!!.resources.getString(R.string.turbo_dialog_liberate_turn_subtitle),
                    AbsoluteSizeSpan(context!!.resources.getDimensionPixelSize(R.dimen.font_body)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            setPrimaryButtonTextRes(R.string.turbo_dialog_liberate_turn_primary_button)
            setSecondaryButtonTextRes(R.string.turbo_dialog_liberate_turn_secondary_button)
            setOnPrimaryButtonClicked {
                // The store id is read before the state is cleared so the current value is used;
                // with no state it falls back to 0, which is then passed on to callToLiberate.
                val storeId = viewModel.getCheckInState().value?.storeId ?: 0
                viewModel.clearCheckInState()
                viewModel.callToLiberate(storeId)
            }
        })
    }

    /**
     * The success dialog cannot be cancelled by the user; onDismiss runs whenever it is dismissed,
     * including the automatic close.
     */
    private fun showDialogSuccess(title: Int, onDismiss: (DialogInterface) -> Unit) {
        showDialogOnce(newBottomConfirmationDialog {
            setLayoutResource(R.layout.dialog_general_success)
            setShowClose(true)
            setTitle(getString(title))
            setCancellable(false)
            // Closes on its own after three seconds
            setDismissAfter(3000L)
            setOnDismissDialog(onDismiss)
        })
    }
}
