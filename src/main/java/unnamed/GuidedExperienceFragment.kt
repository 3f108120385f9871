/*
 * Shows the guided experience welcome screen: a header with a highlighted subtitle, three tip
 * cards, and a swipe that moves on to the next guided screen. onCreateView inflates the binding.
 * onViewCreated then obtains the view model before the header, listener, recycler and tips setup,
 * all of which read the binding or the view model. The view model's auto-acceptance check picks
 * both the self-acceptance card text and the next screen. Completing the MotionLayout swipe
 * navigates, at most once per second.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.guidedExperience.HeatmapGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.SelfAcceptanceGuidedExperienceFragment
import com.valvavan.rennenia.ui.modelViews.GuidedExperienceTipModel
import com.valvavan.rennenia.ui.viewModels.guidedExperience.GuidedExperienceViewModel
import com.valvavan.storekeeper.R

class GuidedExperienceFragment : BaseScreenFragment(), MotionLayout.TransitionListener {
    /**
     * Created with the fragment and handed to the RecyclerView in setupRecycler; its factory turns
     * the tip view type into GuidedExperienceTipView.
     */
    private val adapter = GenericAdapter(factory = GuidedExperienceWidgetFactory())
    /**
     * Uptime in milliseconds of the last swipe that led to navigation; starting at 0 lets the
     * first completed swipe through.
     */
    private var lastTransitionTime = 0L

    private lateinit var viewModel: GuidedExperienceViewModel
    private lateinit var binding: FragmentWelcomeGuidedExperienceBinding

    override fun getContainer(): Int = R.id.container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWelcomeGuidedExperienceBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance is returned across view recreation; it
        // must be assigned before the setup calls below read it.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory,
        )[GuidedExperienceViewModel::class.java]

        viewModel.startGmo()

        setupHeaderText()
        registerMotionListener()
        setupRecycler()
        populateTips()
    }

    private fun populateTips() {
        // Each pair of string resources is chosen by a view model flag: a shown flag selects the
        // feature copy, otherwise the off variants are used.
        val (selfAcceptanceTitle, selfAcceptanceText) = if (viewModel.isAutoAcceptanceShown()) {
            R.string.copy_guide_experience_self_acceptance_title to
                R.string.copy_guide_experience_self_acceptance_sub_title
        } else {
            R.string.copy_guide_experience_self_acceptance_off_title to
                R.string.copy_guide_experience_self_acceptance_off_subtitle
        }
        val (slotTitle, slotSubTitle) = if (viewModel.isSlotShown()) {
            R.string.copy_guide_experience_slot_title to
                R.string.copy_guide_experience_slot_sub_title
        } else {
            R.string.copy_guide_experience_slot_off_title to
                R.string.copy_guide_experience_slot_off_subtitle
        }

        // 1255 is the view type of the guided experience tip cells
        val items = listOf(
            GenericItemAbstract(
                data = GuidedExperienceTipModel(
                    icon = R.drawable.ic_calendar_3d,
                    title = getString(slotTitle),
                    subTitle = getString(slotSubTitle),
                ),
                type = 1255,
            ),
            GenericItemAbstract(
                data = GuidedExperienceTipModel(
                    icon = R.drawable.ic_guided_experience_self_acceptance,
                    title = getString(selfAcceptanceTitle),
                    subTitle = getString(selfAcceptanceText),
                ),
                type = 1255,
            ),
            GenericItemAbstract(
                data = GuidedExperienceTipModel(
                    icon = R.drawable.ic_guided_experience_heat_map,
                    title = getString(R.string.copy_guide_experience_heat_map_title),
                    subTitle = getString(R.string.copy_guide_experience_heat_map_sub_title),
                ),
                type = 1255,
            ),
        )

        // Replaces the adapter's list with the three cards in this order: slot, self-acceptance,
        // heat map.
        adapter.setItems(items)
    }

    private fun setupHeaderText() {
        val percentage = viewModel.getWelcomePercentage()
        with(binding.descriptionView) {
            text = SpannableStringBuilder().apply {
                // The title gets the font_h2 pixel size and ends in a line break. That break lies
                // outside the subtitle string, so the highlight pattern below cannot match it.
                inSpans(
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2)),
                ) {
                    append(getString(R.string.copy_title_ready_increase_profits) + '\n')
                }
                // The formatted subtitle, with the percentage as its argument, is passed along
                // with a turbo-colored span and a pattern that matches a line break and the rest
                // of that line.
                append(
                    TextSpanUtils.highlightRegex(
                        getString(
                            R.string.copy_sub_title_guide_experience,
                            percentage,
                        ),
                        "\\n(.*)",
                        ForegroundColorSpan(context.resolveColor(R.color.extension_turbo)),
                    ),
                )
            }
        }
    }

    private fun navigateToNextScreen() {
        // Uses the same check as the self-acceptance card text, so auto acceptance shown leads to
        // the self-acceptance screen and otherwise to the heat map screen.
        val fragmentClass = if (viewModel.isAutoAcceptanceShown()) {
            SelfAcceptanceGuidedExperienceFragment::class.java
        } else {
            HeatmapGuidedExperienceFragment::class.java
        }

        // Replaces this screen, under the GUIDED_EXPERIENCE tag.
        requireActivity().replaceFragment(
            AddFragmentModel(
                fragment = fragmentClass,
            ),
            "GUIDED_EXPERIENCE",
        )
    }

    private fun registerMotionListener() {
        binding.motionLayout.setTransitionListener(this)
    }

    /**
     * Only the swipe end state navigates, and only if more than 1000 ms have passed since the last
     * navigation. Completions at 5000 and 5600 ms give one navigation (600 ≤ 1000); a third at
     * 6200 ms gives another (1200 > 1000). Ignored completions do not move the timestamp.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        if (currentId == R.id.motion_swipe_end) {
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastTransitionTime > 1000) {
                lastTransitionTime = currentTime
                navigateToNextScreen()
            }
        }
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            val decorations =
                MarginItemDecoration.SizeDecoration(
                    bottom = context.resources.getDimensionPixelSize(
                        R.dimen.spacing_large,
                    ),
                )
            // Guards against stacking a second margin decoration if this runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        sizeDecoration = decorations,
                        orientation = RecyclerView.VERTICAL,
                    ),
                )
            }
            // Inside with, a bare adapter means the RecyclerView's own property, so the fragment's
            // field needs the qualified this.
            adapter = this@GuidedExperienceFragment.adapter
        }
    }

    /**
     * The listener interface requires these callbacks; only completion is acted on.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        /* NO-OP */
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        /* NO-OP */
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
        /* NO-OP */
    }

    /**
     * Builds the tip cell for view type 1255 and leaves every other type to the base
     * WidgetFactory.
     */
    class GuidedExperienceWidgetFactory : WidgetFactory() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> =
            when (viewType) {
                1255 -> {
                    GuidedExperienceTipView(parent.context)
                }

                else -> super.onCreateViewHolder(parent, viewType)
            }
    }
}
