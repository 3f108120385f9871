/*
 * Shows the first onboarding card: a two-part welcome text, a start button, and view and select
 * events reported through a view model shared with the host activity. onCreateView fixes the
 * order: the view model is fetched first because text loading and tracking read it, then the text,
 * the listener and the view-shown event. Pressing start records the select event and then asks the
 * view model to move past the WELCOME step.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentInitialStepBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R

class InitialStepFragment : BaseScreenFragment(), View.OnClickListener {

    /**
     * Built from fragment_initial_step by fragmentViewBinding; onCreateView returns its root, so
     * the inflater passed there is never used.
     */
    private val binding: FragmentInitialStepBinding by fragmentViewBinding(R.layout.fragment_initial_step)
    /**
     * Set in initViewModel; any access before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstStepsViewModel: FirstStepsViewModel


    /**
     * The title gets the h2 size plus bold, and the subtitle gets the subtitle size, with a blank
     * line between them. For example, title "Hi" spans 0..2, the newlines 2..4, and the subtitle
     * starts at 4.
     */
    private fun createSpannedText(title: String, subtitle: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val boldStartPosition = spannableStringBuilder.length
        spannableStringBuilder.append(title)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                requireContext().resources.getDimensionPixelSize(R.dimen.font_h2)
            ),
            boldStartPosition,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStartPosition,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // append returns the builder, so this length is measured after both newlines; the
        // separator itself carries no span.
        val nonBoldStartPosition = spannableStringBuilder.append("\n").append("\n").length
        spannableStringBuilder.append(subtitle)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(
                requireContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
            ),
            nonBoldStartPosition,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun setClickListeners() {
        binding.startButton.setOnClickListener(this)
    }

    private fun loadWelcomeText() {
        // When remote copy is found, a missing title or subtitle becomes empty text; when none is
        // found, the bundled strings are used instead.
        val screenTexts = firstStepsViewModel.findExperimentScreen("fas_screens", "WELCOME_SCREEN")

        val welcomeText = if (screenTexts != null) createSpannedText(
            title = screenTexts.title.orEmpty(),
            subtitle = screenTexts.subtitle.orEmpty())
        else createSpannedText(
            title = requireContext().getString(R.string.copy_before_deliver),
            subtitle = requireContext().getString(R.string.copy_first_steps_instructions))

        binding.welcomeText.text = welcomeText
    }

    private fun initViewModel() {
        // Scoped to the activity, so other fragments in the same activity receive this same
        // instance.
        firstStepsViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(FirstStepsViewModel::class.java)
        // Also passes this fragment to the binding's click-listener variable, alongside the direct
        // listener set in setClickListeners.
        binding.setClickListener(this)
    }

    private fun trackInitialCardView() {
        firstStepsViewModel.trackEvent("FIRST_STEPS_VIEW_INITIAL_CARD_INFO")
    }

    private fun trackSelectInitialCard() {
        firstStepsViewModel.trackEvent("FIRST_STEPS_SELECT_INITIAL_CARD_INFO")
    }

    override fun onClick(v: View?) {
       // Only the start button is handled; clicks on any other view, or a null view, do nothing.
       when(v?.id) {
           R.id.start_button -> {
               trackSelectInitialCard()
               // The select event is tracked before the step request.
               firstStepsViewModel.goNextStep("WELCOME", null)
           }
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initViewModel()
        loadWelcomeText()
        setClickListeners()
        trackInitialCardView()
        return binding.root
    }
}
