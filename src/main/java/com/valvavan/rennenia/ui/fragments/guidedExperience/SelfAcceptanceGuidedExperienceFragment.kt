/*
 * Shows the auto-acceptance step of the guided experience, whose layout and continue button depend
 * on whether auto-acceptance is on. onCreateView inflates the binding and gets the view model.
 * onViewCreated reads the enable flag stored by create, subscribes to the acceptance LiveData and
 * builds the initial layout in initView. Each LiveData value rebuilds the adapter's two items. A
 * true value while the auto-acceptance item is visible switches the screen to its accepted look
 * and enables the continue button through the shared buttonEnabled state.
 */
package com.valvavan.rennenia.ui.fragments.guidedExperience

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import com.valvavan.troubleshooting.models.AutoAcceptanceWidgetModel
import com.valvavan.troubleshooting.models.TabWidgetModel
import com.valvavan.troubleshooting.models.TabsWidgetModel
import unnamed.BaseScreenFragment
import androidx.core.os.bundleOf
import unnamed.HtmlUtils
import unnamed.SelfAcceptanceBindingBase
import unnamed.SelfAcceptanceViewModel
import unnamed.TextSpanUtils
import unnamed.WidgetViewTypes
import unnamed.booleanOrFalse
import unnamed.fillWithIndicators
import unnamed.replaceFragment
import unnamed.resolveColor

class SelfAcceptanceGuidedExperienceFragment: BaseScreenFragment() {

    private lateinit var binding: SelfAcceptanceBindingBase

    /**
     * Created with the fragment instance rather than its view, so the same adapter is reattached
     * in initView whenever the view is rebuilt.
     */
    private val adapter = GenericAdapter(ItemBinder())

    private lateinit var viewModel: SelfAcceptanceViewModel

    /**
     * Starts from the argument flag and can only be raised to true here, by updateAcceptanceState.
     */
    private val buttonEnabled = mutableStateOf(false)

    private fun updateAcceptanceState(isAutoAccepted: Boolean) {
        updateAdapterItems(isAutoAccepted)

        // The item is visible only when initView found auto-acceptance off. This branch therefore
        // handles a change from off to on while the screen is open; the already-on case is styled
        // by initView.
        if (isAutoAccepted && binding.itemAutoAcceptance.isVisible) {
            binding.imageViewArrowItem.setImageResource(R.drawable.ic_check_notification)
            binding.imageViewArrowItem.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_positive
                )
            )
            // The pattern matches a line break and the rest of the next line, since the dot does
            // not match a newline. That match is what the bold span is applied to.
            binding.textViewItemMandatory.text = TextSpanUtils.highlightRegex(
                completeString = getString(R.string.copy_gee_aa_item_mandatory_on),
                regex = "\\n(.*)",
                StyleSpan(Typeface.BOLD)
            )
            binding.switchActivate.isChecked = true
            buttonEnabled.value = true
            setIndicatorColor(R.color.pastel_positive)
        }
    }

    private fun buildSubtitleText(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
    ): CharSequence = with(viewModel) {
        val earning = getEarning()
        val builder = SpannableStringBuilder()
        val start = builder.length
        builder.append(getString(titleRes))
        builder.append("\n")
        // The span covers the title plus the newline, e.g. a 5-character title gives 0 to 6. Being
        // exclusive at the end, the description appended next is not bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The description resource gets the earning as its format argument before being parsed as
        // HTML.
        builder.append(HtmlUtils.toSpanned(getString(descriptionRes, earning)))
        builder
    }

    private fun buildAutoAcceptanceItem(isAutoAccept: Boolean): GenericItemAbstract {
        // The mode string depends only on the flag; the returned pair supplies the item's two
        // constructor arguments in order.
        val pair = WidgetViewTypes.toViewTypePair(
            AutoAcceptanceWidgetModel(if (isAutoAccept) "AUTO_ACCEPTANCE_ON" else "AUTO_ACCEPTANCE_OFF")
        )
        return GenericItemAbstract(pair.first, pair.second)
    }

    private fun buildTabsItem(): GenericItemAbstract {
        // Both tabs carry only their titles and empty lists.
        val pair = WidgetViewTypes.toViewTypePair(
            TabsWidgetModel(
                TabWidgetModel(
                    0,
                    getString(R.string.copy_gee_my_finances),
                    emptyList()
                ),
                TabWidgetModel(
                    0,
                    getString(R.string.copy_gee_my_summary),
                    emptyList()
                )
            )
        )
        return GenericItemAbstract(pair.first, pair.second)
    }

    private fun initView() {
        updateTitle()

        with(binding) {
            // The indicator position here is fixed at 1, unlike the notification step, which asks
            // the view model to adjust its index.
            containerIndicator.fillWithIndicators(
                viewModel.getStepCount(),
                1,
            )
            buttonCountdown.text = getString(R.string.copy_continue)

            // The switch is display-only; code alone checks it.
            switchActivate.isEnabled = false

            // Already on: the item is hidden, the countdown runs for the view model's seconds and
            // the tooltip turns positive. Off: the item shows, the countdown is zero, the tooltip
            // is negative and the mandatory text is bolded.
            if (viewModel.isAutoAccepted()) {
                switchActivate.isChecked = true

                itemAutoAcceptance.isVisible = false
                buttonCountdown.seconds = viewModel.getCountdownSeconds()
                setIndicatorColor(R.color.pastel_positive)
            } else {
                itemAutoAcceptance.isVisible = true
                buttonCountdown.seconds = 0
                binding.switchActivate

                setIndicatorColor(R.color.pastel_negative)
                textViewItemMandatory.text = TextSpanUtils.highlightRegex(
                    completeString = getString(R.string.copy_gee_aa_item_mandatory),
                    regex = "\\n(.*)",
                    StyleSpan(Typeface.BOLD)
                )
            }

            // The button reads this shared state, so later writes to buttonEnabled enable it
            // without touching the view.
            buttonCountdown.enabledButton = buttonEnabled
            buttonCountdown.onClick = {
                navigateToHeatmap()
            }

            recyclerViewSelfAcceptance.adapter = adapter
        }
    }

    private fun navigateToHeatmap() {
        val model = AddFragmentModel(HeatmapGuidedExperienceFragment::class.java, addToBackStack = false)
        requireActivity().replaceFragment(model, "GUIDED_EXPERIENCE")
    }

    private fun updateAdapterItems(isAutoAccept: Boolean) {
        adapter.setItems(
            listOf(
                buildAutoAcceptanceItem(isAutoAccept),
                buildTabsItem()
            )
        )
    }

    private fun setIndicatorColor(@ColorRes colorRes: Int) {
        // Only the right corners are rounded, each radius being 130 pixels on both axes.
        binding.containerTooltip.background = with (GradientDrawable()) {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                0f, 0f,        // top-left
                130f, 130f,    // top-right
                130f, 130f,    // bottom-right
                0f, 0f         // bottom-left
            )
            setColor(requireContext().resolveColor(colorRes))
            this
        }
    }

    private fun updateTitle() {
        // Title and subtitle are chosen together from the current acceptance flag.
        val (title, subtitle) = if (viewModel.isAutoAccepted()) {
            R.string.copy_gee_aa_on_title to R.string.copy_gee_aa_on_subtitle
        } else {
            R.string.copy_gee_aa_off_title to R.string.copy_gee_aa_off_subtitle
        }
        binding.textViewInformation.text = buildSubtitleText(
            titleRes = title,
            descriptionRes = subtitle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelfAcceptanceBindingBase.inflate(inflater, container, false)
        // The view model is assigned here, before onViewCreated observes it and initView reads it.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(SelfAcceptanceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the flag that create stores. Without arguments, the safe call passes null to
        // booleanOrFalse.
        buttonEnabled.value = arguments?.getBoolean("KEY_ENABLE_BUTTON").booleanOrFalse()
        observeViewModel(viewModel, binding.root)

        // LiveData delivers only once viewLifecycleOwner is started, which happens after this
        // method returns. So updateAcceptanceState runs after initView and sees the visibility it
        // set.
        viewModel.getAcceptanceLiveData().observe(viewLifecycleOwner) {
            updateAcceptanceState(it)
        }

        initView()
    }

    companion object Factory {
        /**
         * The flag is stored in arguments, which the fragment manager restores when it recreates
         * the fragment.
         */
        fun create(enableButton: Boolean): SelfAcceptanceGuidedExperienceFragment {
            return SelfAcceptanceGuidedExperienceFragment().apply {
                arguments = bundleOf(
                    "KEY_ENABLE_BUTTON" to enableButton,
                )
            }
        }
    }

}
