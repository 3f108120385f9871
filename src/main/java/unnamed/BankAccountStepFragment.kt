/*
 * Shows one first-steps screen, logs that it was viewed and forwards its two taps to a view model
 * shared at activity scope. onCreateView sets up the view model before anything uses it, attaches
 * this fragment as the click listener, then logs the view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import unnamed.ButtonTitleBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R

class BankAccountStepFragment : BaseScreenFragment(), View.OnClickListener {
  private lateinit var viewModel : FirstStepsViewModel

  private val binding : ButtonTitleBinding by fragmentViewBinding(R.layout.fragment_bank_account_step)

  override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
    // Must run first: trackScreenView reads viewModel, a lateinit that throws if read before this
    // assignment.
    setupViewModel()
    bindClickListeners()
    trackScreenView()
    return binding.root
  }

  private fun bindClickListeners() {
    binding.button.setOnClickListener(this)
    binding.titleText.setOnClickListener(this)
  }

  private fun setupViewModel() {
    // Scoped to the activity, so every fragment of the same activity that asks for it gets the
    // same instance.
    viewModel = ViewModelProvider(
        requireActivity(),
        ValvavanApplication.instance.appComponent.viewModelFactory
    )[FirstStepsViewModel::class.java]
    binding.lifecycleOwner = this
  }

  private fun trackScreenView() {
    viewModel.trackEvent("FIRST_STEPS_VIEW_BANK_ACCOUNT_INFO")
  }

  override fun onClick(v : View?) {
    when (v?.id) {
      R.id.button_start -> {
        viewModel.onBankAccountClicked()
      }
      R.id.textView_later -> {
        viewModel.showLateBankAccountDialog()
      }
      else -> {
        return
      }
    }
  }
}
