/*
 * Shows an onboarding question asking whether the user has a bag. The title, icon, button labels
 * and description come from an experiment screen config when one is found, and from bundled
 * resources otherwise. onCreateView gets the activity-scoped view model, wires both buttons to
 * this fragment and logs a view event before returning the binding root. onViewCreated then fills
 * in the texts. Taps only forward to the view model, so what happens next is decided there.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.widgets.mapResourceId
import unnamed.BagChoiceBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R

public class BagFragment : BaseScreenFragment(), View.OnClickListener {

    private val binding: BagChoiceBinding by fragmentViewBinding(R.layout.fragment_bag)


    /**
     * Assigned in initViewModel, and every other method reads it, so initViewModel has to run
     * first in onCreateView or a lateinit access error is thrown.
     */
    private lateinit var firstStepsViewModel: FirstStepsViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        //Initialization
        initViewModel()
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        bindClickListeners()
        trackScreen()

        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateUi()
    }

    private fun bindClickListeners() {
        binding.apply {
            buttonDoNotHaveBag.setOnClickListener(this@BagFragment)
            buttonHaveBag.setOnClickListener(this@BagFragment)
        }
    }

    private fun populateUi() {
        val screenInfo = firstStepsViewModel
                .findExperimentScreen("fas_bag_screen", "BAG_FIRST_SCREEN")

        binding.apply {
            // Each field falls back on its own, so a config missing only one field still shows the
            // rest of its values.
            textLabelTitle.text = screenInfo?.title ?: getString(R.string.copy_has_bag)
            setIconScreen(screenInfo?.icon)
            buttonHaveBag.text = screenInfo?.positiveButtonText ?: getString(R.string.copy_bag_have_check)
            buttonDoNotHaveBag.text = screenInfo?.negativeButtonText ?: getString(R.string.copy_bag_not_have)
            // getText keeps any styling in the resource, unlike the getString calls above.
            textDescription.text = screenInfo?.description ?: getText(R.string.copy_bag_explanation)
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same instance is shared with anything else in that
        // activity that asks for FirstStepsViewModel.
        firstStepsViewModel = ViewModelProvider(
                requireActivity(),
                ValvavanApplication.instance.viewModelFactory
        ).get(FirstStepsViewModel::class.java)

        binding.setFragment(this)
    }

    private fun trackScreen() {
        firstStepsViewModel.trackEvent("FIRST_STEPS_VIEW_BAG_INFO")
    }

    override fun onClick(
            view: View?
    ) {
        // A null view or any other id does nothing.
        when (view?.id) {
            R.id.button_have_bag -> {
                firstStepsViewModel.onBagAccepted()
            }
            R.id.button_do_not_have_bag -> {
                firstStepsViewModel.showNotHaveBagDialog()
            }
            else -> Unit
        }
    }

    private fun setIconScreen(
            icon: String?
    ) {
        binding.imageIcon.apply {
            setDrawableRes(
                    mapResourceId(context, icon) ?: R.drawable.img_bag
            )
        }
    }

}
