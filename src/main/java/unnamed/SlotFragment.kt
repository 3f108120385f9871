/*
 * Shows the slot information screen of a first-steps flow: a styled two-part header, a booking
 * button handled by the fragment itself, and a screen-view analytics event. onCreateView performs
 * these in a fixed order and returns the bound root view. The header uses the title and subtitle
 * of an experiment screen when the view model finds one, else string resources.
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
import com.valvavan.rennenia.databinding.FragmentSlotBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel
import com.valvavan.storekeeper.R

class SlotFragment
    : BaseScreenFragment(), View.OnClickListener {

    private lateinit var firstStepsViewModel: FirstStepsViewModel
    private val binding: FragmentSlotBinding by fragmentViewBinding(R.layout.fragment_slot)

    // Example: title "Hi" and subtitle "Go" give "Hi\n\nGo"; characters 0 to 3 are bold at the H2
    // size, and characters 3 to 6 use the subtitle size.
    private fun buildTitleText(
        title: String,
        subtitle: String,
    ): SpannableStringBuilder {
        return SpannableStringBuilder()
            .apply {
                val textSize = requireContext().resources.getDimensionPixelSize(R.dimen.font_h2)

                var index = length
                // The start argument reads length before the appends run, and the end reads it
                // after, so the span covers exactly the title and its newline.
                setSpan(StyleSpan(Typeface.BOLD), length, append(title).append('\n').length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(textSize), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                index = length
                val subtitleTextSize = requireContext().resources.getDimensionPixelSize(R.dimen.font_subtitle)
                append('\n').append(subtitle)
                setSpan(AbsoluteSizeSpan(subtitleTextSize), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }

    private fun setupClickListener() {
        binding.buttonBookNew.setOnClickListener(this)
    }

    private fun bindHeader() {
        // Uses the experiment screen texts when available, static texts otherwise.
        val below80ExperimentScreen = firstStepsViewModel.findExperimentScreen(
            experiment = "fas_shopping_card_screen",
            screenKey = "SLOTS_FIRST_SCREEN_SCREEN"
        )
        val title =
            below80ExperimentScreen?.let { buildTitleText(it.title.orEmpty(), it.subtitle.orEmpty()) }
                ?: buildTitleText(
                    getString(R.string.copy_slot_title),
                    getString(R.string.copy_slot_explanation),
                )

        binding.txtTitle.text = title
    }

    private fun initViewModel() {
        // Scoped to the activity, so this fragment shares the instance with others in the same
        // activity; the binding gets the fragment as its model.
        firstStepsViewModel =
            ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(FirstStepsViewModel::class.java)
        binding.model = this
    }

    private fun trackScreenView() {
        firstStepsViewModel.analyticsManager.registerEvent(
            "FIRST_STEPS_VIEW_SLOT_INFO",
            defaultSuppliers()
        )
    }

    override fun onClick(view: View?) {
        // Only the book-new button is handled; clicks from other views are ignored.
        when (view?.id) {
            R.id.button_book_new -> {
                firstStepsViewModel.onSlotInfoClicked()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run first: bindHeader and trackScreenView read the lateinit view model, which
        // throws if read before assignment.
        initViewModel()
        bindHeader()
        setupClickListener()
        trackScreenView()
        return binding.root
    }
}
