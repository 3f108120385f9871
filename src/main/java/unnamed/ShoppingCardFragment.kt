package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R

/**
 * First-steps card step: start opens how to get the purchase card, later asks to register it
 * later. Shares the activity's FirstStepsViewModel, like the bank account step.
 */
class ShoppingCardFragment : BaseScreenFragment(), View.OnClickListener {
  private lateinit var viewModel : FirstStepsViewModel

  override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
    viewModel = ViewModelProvider(
        requireActivity(),
        ValvavanApplication.instance.appComponent.viewModelFactory
    )[FirstStepsViewModel::class.java]
    val root = inflater.inflate(R.layout.fragment_shopping_card, container, false)
    root.findViewById<View>(R.id.button_start)?.setOnClickListener(this)
    root.findViewById<View>(R.id.textView_later)?.setOnClickListener(this)
    return root
  }

  override fun onClick(v : View?) {
    when (v?.id) {
      R.id.button_start -> viewModel.onPurchaseCardInfoClicked()
      R.id.textView_later -> viewModel.showRegisterLaterPurchaseCardDialog()
    }
  }
}
