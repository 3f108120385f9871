/*
 * Shows one of two tutorial screens, chosen by the "training" argument, and forwards its button
 * clicks to a Callbacks listener. newInstance stores the key in arguments and onCreate reads it
 * back. onCreateView then inflates the binding, and onViewCreated obtains the view model before
 * setupScreen fills the text, images and button visibility and the click handlers are wired. The
 * populate methods read viewModel, so they must run only after it is assigned in onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

class TutorialFragment : BaseFragment(), View.OnClickListener {

    private lateinit var viewModel: IdentityViewModel

    /**
     * This is null when the arguments lack "training". A null key, or any value other than
     * "FIRST_SCREEN" in any letter case, selects the second screen.
     */
    private var trainingKey: String? = null

    private var listener: Callbacks? = null

    /**
     * This is null until onCreateView inflates it, and each helper returns early while it is null,
     * leaving the screen untouched.
     */
    private var binding: TutorialInstructionsBinding? = null

    private fun populateFirstScreen() {
        val mBinding = binding ?: return
        val ctx = context ?: return

        with(mBinding) {
            footerText.text = ctx.getString(TutorialStrings.footerFirstScreen)
            detailText.text = ctx.getString(TutorialStrings.detailFirstScreen)

            // Each image gets the URL for this screen from the view model, which is null when
            // getTutorialImages returns null, along with the shared placeholder and this screen's
            // own drawable.
            ImageBindings.loadImage(imageViewLeftInstructions, viewModel.getTutorialImages()?.incorrectImageUrlFirstScreen, TutorialDrawables.instructionsPlaceholder, TutorialDrawables.leftInstructionsFirstScreen)
            ImageBindings.loadImage(imageViewRightInstructions, viewModel.getTutorialImages()?.correctImageUrlFirstScreen, TutorialDrawables.instructionsPlaceholder, TutorialDrawables.rightInstructionsFirstScreen)
            subtitleText.text = getString(TutorialStrings.subtitleFirstScreen)
            descriptionText.text = getString(TutorialStrings.descriptionFirstScreen)
        }
    }

    private fun populateOtherScreen() {
        val mBinding = binding ?: return
        val ctx = context ?: return

        with(mBinding) {

            footerText.text = ctx.getString(TutorialStrings.footerSecondScreen)
            detailText.text = ctx.getString(TutorialStrings.detailSecondScreen)

            ImageBindings.loadImage(imageViewLeftInstructions, viewModel.getTutorialImages()?.incorrectImageUrlSecondaryScreen, TutorialDrawables.instructionsPlaceholder, TutorialDrawables.leftInstructionsSecondScreen)
            ImageBindings.loadImage(imageViewRightInstructions, viewModel.getTutorialImages()?.correctImageurlSecondaryScreen, TutorialDrawables.instructionsPlaceholder, TutorialDrawables.rightInstructionsSecondScreen)
            subtitleText.text = getString(TutorialStrings.subtitleSecondScreen)
            descriptionText.text = getString(TutorialStrings.descriptionSecondScreen)
        }
    }

    /**
     * The first screen shows only Next. Any other screen shows Back and Start and hides Next.
     */
    private fun updateNavigationButtons(mBinding: TutorialInstructionsBinding, isFirstScreen: Boolean) {
        mBinding.textViewBack.visibility = if(!isFirstScreen) View.VISIBLE else View.GONE
        mBinding.buttonStart.visibility = if(!isFirstScreen) View.VISIBLE else View.GONE
        mBinding.textViewNext.visibility = if(!isFirstScreen) View.GONE else View.VISIBLE
    }

    private fun setClickListeners() {
        val mBinding = binding ?: return
        with(mBinding) {
            textViewBack.setOnClickListener(this@TutorialFragment)
            textViewNext.setOnClickListener(this@TutorialFragment)
            buttonStart.setOnClickListener(this@TutorialFragment)
        }
    }

    private fun setupScreen() {
        val mBinding = binding ?: return
        // The comparison ignores case, so "first_screen" also selects the first screen.
        val isFirstScreen = trainingKey.equals("FIRST_SCREEN", true)
        updateNavigationButtons(mBinding, isFirstScreen)

        if (isFirstScreen) {
            populateFirstScreen()
        } else {
            populateOtherScreen()
        }
    }

    fun setListener(listener: Callbacks) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        val mBinding = binding ?: return
        val view = v ?: return
        when (view.id) {
            // Back calls onHidden and Next calls onDismissed, and nothing happens when no listener
            // has been set.
            mBinding.textViewBack.id -> listener?.onHidden()
            mBinding.textViewNext.id -> listener?.onDismissed()
            // Start is disabled before the listener is notified, so a second tap cannot call
            // onShown again.
            mBinding.buttonStart.id -> {
                mBinding.buttonStart.isEnabled = false
                listener?.onShown()
            }
            else -> {
                // This branch is reached only for a view whose id matches none of the three
                // buttons this listener is attached to.
                Log.e(TutorialFragment::class.java.simpleName, "Incorrect selected view")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, trainingKey stays null and the second screen is shown.
        arguments?.let {
            trainingKey = it.getString("training")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TutorialInstructionsBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and must be assigned before setupScreen,
        // because the populate methods read it.
        viewModel = ViewModelProvider(this, viewModelFactory)[IdentityViewModel::class.java]
        setupScreen()
        setClickListeners()
    }

    companion object TutorialFragmentFactory {
        @JvmStatic
        fun newInstance(trainingKey: String) = TutorialFragment().apply {
            val args = Bundle().apply {
                putString("training", trainingKey)
            }
            this.arguments = args
        }
    }
}
