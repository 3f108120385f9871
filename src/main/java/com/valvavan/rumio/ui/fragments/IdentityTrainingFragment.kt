/*
 * Shows a two-page pager with a row of dot indicators and, when onShown is called, navigates to a
 * capture destination chosen from the workflow flag and stepCode. stepCode is read from the
 * navigation arguments in onViewCreated, written to the saved state, and read back in
 * onViewStateRestored. That callback runs after onViewCreated, so the pager adapter is built from
 * the argument value, while onShown uses the restored one. Swiping is disabled, so the pager moves
 * only through onHidden and onDismissed, and every page change redraws the indicators.
 */
package com.valvavan.rumio.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2

import com.valvavan.rumio.constants.ActivityExtras

import kotlinx.coroutines.launch

import unnamed.BaseFragment
import unnamed.Callbacks
import unnamed.ColorIds
import unnamed.DetailViewIds
import unnamed.DimenIds
import unnamed.DrawableIds
import unnamed.tintDrawableWithRes
import unnamed.IdentityTrainingBinding
import unnamed.IdentityTrainingFragmentArgs
import unnamed.IdentityViewModel
import unnamed.ResourceCompat
import unnamed.ScreensPagerAdapter

class IdentityTrainingFragment : BaseFragment(), Callbacks {

    /**
     * Non-null only between onCreateView and onDestroyView; every use here goes through a null
     * check.
     */
    private var binding: IdentityTrainingBinding? = null
    private lateinit var viewModel: IdentityViewModel
    /**
     * Step identifier that drives the liveness flag, the onShown destination and both logged
     * events; null when neither an argument nor a saved value supplies it.
     */
    private var stepCode: String? = null

    /**
     * Rebuilds the whole indicator row: every dot is removed and totalIndicators new ones are
     * added, with only the one at position selected. For position 1 of 2, the row becomes
     * unselected then selected. Returns without work once the binding is gone, and the local copy
     * keeps the launched block on the binding seen at call time.
     */
    private fun addViewIndicator(position: Int, totalIndicators: Int) {
        val binding = binding ?: return
        lifecycleScope.launch {
            binding.indicatorContainer.removeAllViews()
            for (i in 0 until totalIndicators) {
                binding.indicatorContainer.addView(createIndicatorView(i == position))
            }
        }
    }

    /**
     * Builds one dot as a plain View with the tinted indicator drawable as its background. The
     * view gets no background if the drawable cannot be loaded, and nothing is built when the
     * fragment has no context.
     */
    private fun createIndicatorView(isSelected: Boolean): View? {
        val context = context ?: return null

        val colorId = if (isSelected)
            ColorIds.indicatorSelected
        else
            ColorIds.indicatorUnselected

        val drawable = ResourceCompat.getDrawable(context, DrawableIds.indicatorBackground)
            ?.tintDrawableWithRes(context, colorId)

        return View(context).apply {
            drawable?.let { background = it }
            layoutParams = createIndicatorLayoutParams()
        }
    }

    /**
     * Each dot is a square of the indicatorSize dimension with indicatorMargin on the left and
     * right only, so adjacent dots are separated by twice that margin.
     */
    private fun createIndicatorLayoutParams(): ViewGroup.MarginLayoutParams {
        val margin = resources.getDimensionPixelOffset(DimenIds.indicatorMargin)
        val size = resources.getDimensionPixelOffset(DimenIds.indicatorSize)

        return ViewGroup.MarginLayoutParams(size, size).apply {
            setMargins(margin, 0, margin, 0)
        }
    }

    private fun getScreenNames() = listOf(
        "FIRST_SCREEN",
        "SECOND_SCREEN"
    )

    private fun setupViewPager() {
        val screenNames = getScreenNames()

        addViewIndicator(0, screenNames.size)

        // Exact string match; any other value, including null, gives false.
        val isLivenessStep = stepCode == "active_liveness"

        val adapter = ScreensPagerAdapter(
            screenNames = screenNames,
            callback = this,
            stepCode = stepCode,
            isLivenessStep = isLivenessStep,
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle
        )

        binding?.viewPager?.apply {
            this.adapter = adapter
            // Keeps the pager out of the parent's saved view state, so a recreated view starts on
            // page 0, which matches the indicator drawn above.
            isSaveFromParentEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    addViewIndicator(position, screenNames.size)
                }
            })
        }

        // Only a non-null extra replaces stepCode; a missing key keeps the current value.
        arguments?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let { stepCode = it }
        // With swiping off, page changes come only from onHidden and onDismissed.
        binding?.viewPager?.isUserInputEnabled = false
    }

    override fun onShown() {
        val navController = NavHostFragment.findNavController(this)

        val hasWorkflow = viewModel.isWorkflowEnabled()
        viewModel.logDocumentEvent(stepCode, hasWorkflow)

        // Picks the destination pair. Example: with workflow enabled and stepCode
        // "active_liveness", the pair is the workflow ID scan and workflow liveness destinations.
        // With workflow disabled, the pair is the plain ID scan and document destinations,
        // whatever the step.
        val (frontPosition, backPosition) = when {
            hasWorkflow && stepCode == "active_liveness" -> {
                Pair(
                    DetailViewIds.workflowIdScanDestination,
                    DetailViewIds.workflowLivenessDestination
                )
            }
            hasWorkflow -> {
                Pair(
                    DetailViewIds.workflowIdScanDestination,
                    DetailViewIds.workflowDocumentDestination
                )
            }
            else -> {
                Pair(
                    DetailViewIds.idScanDestination,
                    DetailViewIds.documentDestination
                )
            }
        }

        // Only "id_scan" takes the first destination; every other step, including null, takes the
        // second. So with workflow on and stepCode "active_liveness", navigation goes to the
        // workflow liveness destination.
        val destinationId = if (stepCode == "id_scan") {
            frontPosition
        } else {
            backPosition
        }

        // The step code is forwarded only when non-null, so the target finds the key missing
        // rather than holding null.
        val data = Bundle().apply {
            stepCode?.let {
                putString(ActivityExtras.EXTRA_STEP_CODE.value, it)
            }
        }

        navController.navigate(destinationId, data)

        // Logged after navigate returns, whereas the document event is logged before navigation.
        viewModel.logIdentityEvent(stepCode)
    }

    /**
     * Animates back to the first page.
     */
    override fun onHidden() {
        binding?.viewPager?.setCurrentItem(0, true)
    }

    /**
     * Animates to the second page.
     */
    override fun onDismissed() {
        binding?.viewPager?.setCurrentItem(1, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return IdentityTrainingBinding.inflate(inflater, container, false)
            .apply { binding = this }
            .root
    }

    /**
     * The adapter is dropped while the binding is still available. Nulling the binding afterwards
     * makes later addViewIndicator calls return early.
     */
    override fun onDestroyView() {
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Stored under the same key that onViewStateRestored reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ActivityExtras.EXTRA_STEP_CODE.value, stepCode)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each instance gets its own view model.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(IdentityViewModel::class.java)

        // The generated navigation argument takes precedence; the raw extra is read only when that
        // argument is null.
        arguments?.let { bundle ->
            stepCode = IdentityTrainingFragmentArgs.fromBundle(bundle).stepCode
                ?: bundle.getString(ActivityExtras.EXTRA_STEP_CODE.value)
        }

        // Runs before onViewStateRestored, so the pager is set up with the argument value, not the
        // saved one.
        setupViewPager()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Applies only when saved state exists; a saved state without the key sets stepCode to
        // null.
        savedInstanceState?.let {
            stepCode = it.getString(ActivityExtras.EXTRA_STEP_CODE.value)
        }
        super.onViewStateRestored(savedInstanceState)
    }

}
