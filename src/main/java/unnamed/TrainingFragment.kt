/*
 * Shows one of two guide cards, chosen by the "training" argument that newInstance stores in the
 * fragment's arguments and onCreate reads back. onCreateView inflates the binding, fills icon,
 * title, subtitle and button text for the chosen card, then wires the button, which reports to an
 * optional Callbacks listener set through setListener. The first-screen card's button calls
 * onDismissed; the other card's button disables itself and calls onShown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class TrainingFragment : BaseFragment() {

    /**
     * Null when no arguments were set; then equals(..., true) is false and the other screen is
     * used.
     */
    private var training: String? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GuidedCardBinding

    fun setListener(listener: Callbacks) {
        this.listener = listener
    }

    /**
     * Null until setListener is called; button taps then do nothing beyond the disable step.
     */
    private var listener: Callbacks? = null

    companion object {
        @JvmStatic
        fun newInstance(trainingKey: String): TrainingFragment {
            val trainingFragment = TrainingFragment()
            val bundle = Bundle()
            bundle.putString("training", trainingKey)
            trainingFragment.arguments = bundle
            return trainingFragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getArguments()?.let {
            training = it.getString("training")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = GuidedCardBinding.inflate(inflater, container, false)
        bindContent()
        setupListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindContent() {
        // Case-insensitive match, so "first_screen" also selects the first card.
        if (training.equals("FIRST_SCREEN", true)) {
            bindFirstScreen()
        } else {
            bindOtherScreen()
        }
    }

    private fun setupListeners() {
        with(binding) {
            actionButton.setOnClickListener {
                if (training.equals("FIRST_SCREEN", true)) {
                    listener?.onDismissed()
                } else {
                    // Disabling first stops further taps from calling onShown again.
                    binding.actionButton.isEnabled = false
                    listener?.onShown()
                }
            }
        }
    }

    private fun bindFirstScreen() {
        with(binding) {
            getContext()?.let {
                binding.iconImage.setDrawableResource(DrawableIds.trainingFirstScreen)
            }
            subtitleText.text = getString(StringIds.trainingFirstScreenSubtitle)
            titleText.text = getString(StringIds.trainingFirstScreenTitle)
            actionButton.text = getString(StringIds.trainingFirstScreenAction)
        }
    }

    private fun bindOtherScreen() {
        with(binding) {
            getContext()?.let {
                binding.iconImage.setImageDrawable(ContextCompat.getDrawable(it, DrawableIds.trainingNextScreen))
            }
            subtitleText.text = getString(StringIds.trainingNextScreenSubtitle)
            titleText.text = getString(StringIds.trainingNextScreenTitle)
            actionButton.text = getString(StringIds.trainingNextScreenAction)
        }
    }
}
