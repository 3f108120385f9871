/*
 * Shows a bottom sheet holding a highlighted message and two buttons, backed by the activity's
 * shared SignInViewModel. onViewCreated runs the setup in a fixed order: it colors the target word
 * in the message, gets the view model and sets the binding handler, attaches click listeners, and
 * registers a show listener that opens the sheet fully expanded. Both buttons record a tracking
 * event first: one then forwards to the view model's continue action, and the other dismisses the
 * dialog.
 */
package unnamed

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SignInViewModel
import com.valvavan.storekeeper.R

class NewAccountInformationDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var viewModel: SignInViewModel

    private val binding by fragmentViewBinding<ButtonsRowBinding>(R.layout.dialog_new_account_information)

    private fun setupDescription() {
        val baseMessage = getString(R.string.onBoarding_new_account)
        val target = getString(R.string.onBoarding_new_account_word)
        // Passes the target word string as the regex argument to highlightRegex, together with the
        // color span to apply.
        binding.messageText.text = TextSpanUtils.highlightRegex(
            completeString = baseMessage,
            regex = target,
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.extension_turbo))
        )
    }

    private fun setupDismissListener() {
        // Runs once the dialog is shown and its sheet view exists. It finds the standard Material
        // sheet container and sets it to expanded, so the sheet does not open at its collapsed
        // height.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
    }

    private fun initViewModel() {
        // Scoped to the activity rather than this fragment, so the dialog shares the same
        // SignInViewModel instance as other screens of that activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        )[SignInViewModel::class.java]

        // Exposes this fragment to the layout's binding expressions as handler.
        binding.handler = this
    }

    private fun onContinueClicked() {
        viewModel.trackEvent("CONTINUE")
        viewModel.onContinueClick()
    }

    private fun onBackClicked() {
        viewModel.trackEvent("BACK")
        this.dismiss()
    }

    override fun onClick(view: View?) {
        // Dispatches by view id. A null view, or any other id, is ignored.
        when (view?.id) {
            R.id.button_create_new_account -> onContinueClicked()
            R.id.button_return_and_correct -> onBackClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
        initViewModel()
        bindClickListeners()
        setupDismissListener()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {

        fun newInstance() = NewAccountInformationDialog()
    }
}
