/*
 * Shows one liveness training screen chosen by a string argument; a value containing FIRST_SCREEN
 * (any case) selects the first-screen content, and anything else the alternative set. The argument
 * is read in onCreate. The view is inflated in onCreateView, and then filled and wired in
 * onViewCreated. Clicks on Back, Next and Start are forwarded to a Callbacks listener. The binding
 * exists only between onCreateView and onDestroyView, and every method that uses it returns early
 * when it is null.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class LivenessTrainingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    private var binding: TrainingBinding? = null
    /**
     * Null when the fragment has no arguments or the key is missing; renderContent then leaves the
     * layout's defaults.
     */
    private var training: String? = null
    private var listener: Callbacks? = null

    /**
     * Same FIRST_SCREEN test as renderContent, so the icons always match the chosen text and
     * visibility set.
     */
    private fun getPrimaryIconRes(): Int? {
        val training = this.training ?: return null
        return if (training.contains("FIRST_SCREEN", ignoreCase = true)) {
            LivenessDrawables.firstScreenPrimaryIcon
        } else {
            LivenessDrawables.primaryIcon
        }
    }

    private fun getSecondaryIconRes(): Int? {
        val training = this.training ?: return null
        return if (training.contains("FIRST_SCREEN", ignoreCase = true)) {
            LivenessDrawables.firstScreenSecondaryIcon
        } else {
            LivenessDrawables.secondaryIcon
        }
    }

    /**
     * If the fragment is detached or training is null, both icons keep their layout defaults.
     */
    private fun applyIcons(binding: TrainingBinding) {
        val context = context ?: return
        val primaryIcon = getPrimaryIconRes() ?: return
        val secondaryIcon = getSecondaryIconRes() ?: return

        binding.apply {
            iconPrimary.setImageDrawable(ContextCompat.getDrawable(context, primaryIcon))
            iconSecondary.setImageDrawable(ContextCompat.getDrawable(context, secondaryIcon))
        }
    }

    /**
     * Exactly one of two groups is visible. True shows the good/wrong images, left/right
     * instructions and Next; false shows the up/down signals, liveness instructions, Back and
     * Start.
     */
    private fun setFeedbackVisibility(binding: TrainingBinding, isCorrectFlow: Boolean) {
        binding.apply {
            imageViewWrong.isVisible = isCorrectFlow
            imageViewGood.isVisible = isCorrectFlow

            imageViewUpSignal.isVisible = !isCorrectFlow
            imageViewDownSignal.isVisible = !isCorrectFlow

            textViewLeftInstructions.isVisible = isCorrectFlow
            textViewRightInstructions.isVisible = isCorrectFlow

            textViewLivenessInstructions.isVisible = !isCorrectFlow

            textViewBack.isVisible = !isCorrectFlow
            buttonStart.isVisible = !isCorrectFlow
            textViewNext.isVisible = isCorrectFlow
        }
    }

    private fun applyCorrectStyle(binding: TrainingBinding, root: TrainingBinding) {
        root.let {
            it.iconPrimary.background = ResourceCompat.getDrawable(binding.root.context, LivenessDrawables.firstScreenIconBackground)
            it.textViewTitle.text = context?.getString(LivenessStrings.firstScreenTitle)
            it.textViewSubtitle.text = context?.getString(LivenessStrings.firstScreenSubtitle)

            binding.textViewLeftInstructions.text = getString(LivenessStrings.leftInstructions)
            binding.textViewRightInstructions.text = getString(LivenessStrings.rightInstructions)
        }
    }

    private fun applyWrongStyle(binding: TrainingBinding, root: TrainingBinding) {
        root.let {
            it.iconPrimary.background = ResourceCompat.getDrawable(binding.root.context, LivenessDrawables.iconBackground)
            it.textViewTitle.text = context?.getString(LivenessStrings.title)
            it.textViewSubtitle.text = context?.getString(LivenessStrings.subtitle)

            binding.textViewLivenessInstructions.text = getString(LivenessStrings.livenessInstructions)
        }
    }

    private fun renderContent() {
        val binding = this.binding ?: return
        val training = this.training ?: return

        applyIcons(binding)
        // Set common secondary icon background
        binding.iconSecondary.background = ResourceCompat.getDrawable(binding.root.context, LivenessDrawables.iconBackground)

        // The substring match is case-insensitive, so for example "liveness_first_screen" selects
        // the first-screen flow.
        val isCorrectFlow = training.contains("FIRST_SCREEN", ignoreCase = true)

        setFeedbackVisibility(binding, isCorrectFlow)

        // Both parameters receive the same binding.
        if (isCorrectFlow) applyCorrectStyle(binding, binding) else applyWrongStyle(binding, binding)
    }

    private fun bindClickListeners() {
        binding?.let { b ->
            b.textViewBack.setOnClickListener(this@LivenessTrainingFragment)
            b.textViewNext.setOnClickListener(this@LivenessTrainingFragment)
            b.buttonStart.setOnClickListener(this@LivenessTrainingFragment)
        }
    }

    fun setListener(listener: Callbacks) {
        this.listener = listener
    }

    /**
     * Matches the clicked view by id; Back calls onHidden, Next calls onDismissed and Start calls
     * onShown. With no listener set, a click does nothing.
     */
    override fun onClick(v: View?) {
        val binding = this.binding ?: return
        if (v == null) return
        when (v.id) {
            binding.textViewBack.id -> listener?.onHidden()
            binding.textViewNext.id -> listener?.onDismissed()
            binding.buttonStart.id -> {
                // Disabling Start before notifying stops repeated taps from calling onShown more
                // than once; a freshly inflated view enables it again.
                binding.buttonStart.isEnabled = false
                listener?.onShown()
            }
            else -> Log.e(
                LivenessTrainingFragment::class.java.simpleName,
                "Incorrect selected view"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always supplies arguments; without them training stays null.
        if (arguments != null) {
            training = requireArguments().getString(ARG_TRAINING_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TrainingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so later callbacks see null and return early instead
        // of touching destroyed views.
        binding = null
        super.onDestroyView()
    }

    /**
     * Content and click handlers are applied only once the binding has been inflated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderContent()
        bindClickListeners()
    }

    companion object {
        private const val ARG_TRAINING_KEY = "training"

        @MethodMarker
        fun newInstance(trainingKey: String): LivenessTrainingFragment =
            LivenessTrainingFragment().apply {
                // The key is stored in the arguments Bundle, which onCreate reads back.
                arguments = Bundle().apply { putString(ARG_TRAINING_KEY, trainingKey) }
            }
    }
}
