/*
 * Drives the slot-booking step of a guided setup flow: a styled header, a status row with an icon,
 * a list holding one notification item, and back and continue buttons. Once the view exists,
 * subscribe collects slot items from the view model, and showSlotItems shows either the slot entry
 * found in a TABS widget or a default check item. enabledState is shared by both buttons: it
 * enables continue, and it decides whether back also stores the guided-experience preference.
 * countdownStarted lets the countdown be set up once; later updates only change enabledState and
 * the status row.
 */
package com.valvavan.rennenia.ui.fragments.guidedExperience

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.guidedExperience.SlotGuidedExperienceViewModel
import com.valvavan.storekeeper.R
import com.valvavan.troubleshooting.models.NotificationWidgetModel
import com.valvavan.troubleshooting.models.TabsWidgetModel
import com.valvavan.troubleshooting.models.TroubleShootingModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseScreenFragment
import unnamed.SlotGuidedExperienceBinding
import unnamed.TroubleshootingViewFactory
import unnamed.mapToWidgetModel
import unnamed.UserPreferenceKeys.slotGuidedExperienceKey
import unnamed.WidgetViewTypes
import unnamed.fillWithIndicators
import com.valvavan.components.widgets.fromHtml
import unnamed.replaceFragment

class SlotGuidedExperienceFragment : BaseScreenFragment() {

    /**
     * Both are assigned in onCreateView. The view model is taken from the activity's provider, so
     * it is scoped to the activity rather than to this fragment.
     */
    private lateinit var viewModel: SlotGuidedExperienceViewModel
    private lateinit var binding: SlotGuidedExperienceBinding
    /**
     * Passed to the countdown button as enabledButton, so assigning a new value enables or
     * disables continue without rebinding.
     */
    private val enabledState : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set by initCountdownButton. While it is false, handleNotificationWidget builds the
     * countdown; once it is true, later items only toggle enabledState and the status row.
     */
    private var countdownStarted = false
    /**
     * Created with the fragment, but only attached to the recycler in setupViews.
     */
    private val adapter = GenericAdapter(AdapterItemFactory())

    private fun subscribe() {
        observeViewModel(viewModel, binding.root)
        // With collectLatest, a new emission cancels any showSlotItems call still running for the
        // previous list. Collection is tied to the fragment's lifecycleScope.
        lifecycleScope.launch {
            viewModel.getSlotItems().collectLatest {
                showSlotItems(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100400 with RESULT_OK marks the slot as present and enables continue.
        // Any other result leaves the current state as it is.
        if (requestCode == 100400 && resultCode == Activity.RESULT_OK) {
            showSlotState()
            enabledState.value = true
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Falls back to the default item when troubleshooting is off or the widgets home is offline.
     * It also does so when no item has type TABS, when mapping returns null, or when tab2 holds no
     * slot entry. The type check ignores case, so "tabs" matches, while a missing type becomes the
     * string "null" and does not match.
     */
    private fun showSlotItems(slotItems: List<Map<String, Any?>>?) {
        var localItems: List<GenericItemAbstract>
        with(adapter) {
            // Clears old rows first, so a new emission replaces the list instead of adding to it.
            clearAll()
            localItems = listOf()
            if (viewModel.isTroubleshootingEnabled()) {
                if (viewModel.isWidgetsHomeOnline()) {
                    var isDefault = true
                    slotItems?.find {
                        it["type"].toString().equals("TABS", ignoreCase = true)
                    }?.let { widget ->
                        val widgetModel =
                            mapToWidgetModel(widget)
                        widgetModel?.let { it.first as TabsWidgetModel }?.let { tabs ->
                            localItems = mutableListOf()
                            // Only the first tab2 entry that is a slot counts.
                            tabs.tab2.data.firstOrNull { troubleData ->
                                troubleData.isSlot()
                            }?.let { data ->
                                val notificationWidgetModel =
                                    mapToWidgetModel(
                                        emptyMap<String, Any>(),
                                        data
                                    )
                                // The countdown and status row are updated before the row is
                                // added. Setting isDefault to false keeps the default item from
                                // replacing this entry.
                                notificationWidgetModel?.let { model ->
                                    handleNotificationWidget(model)
                                    (localItems as MutableList<GenericItemAbstract>).add(
                                        GenericItemAbstract(
                                            model.first,
                                            model.second
                                        )
                                    )
                                    isDefault = false
                                    adapter.setItems(localItems)
                                }
                            }
                        }
                    }
                    // isDefault stays true if any link in the chain above produced null.
                    if (isDefault) {
                        showDefaultItem()
                    }
                } else {
                    showDefaultItem()
                }
            } else {
                showDefaultItem()
            }
        }
    }

    /**
     * Always calls initCountdownButton with true. The default item therefore shows the
     * slot-present row and takes its countdown seconds from the view model.
     */
    private fun showDefaultItem() {
        with(adapter) {
            val itemsList: MutableList<GenericItemAbstract> = mutableListOf()
            initCountdownButton(true)
            buildSlotCheckItem().let {
                itemsList.add(GenericItemAbstract(it.first, it.second))
            }
            setItems(itemsList)
        }
    }

    /**
     * Only NotificationWidgetModel instances are handled. A non-null zoneName means a slot exists.
     * On later calls, a null zoneName disables continue but leaves the status row unchanged.
     */
    private fun handleNotificationWidget(pair: Pair<Any, Int>) {
        if (pair.first is NotificationWidgetModel) {
            val notificationModel = pair.first as NotificationWidgetModel
            // Solo inicializa el countdown una vez
            if (!countdownStarted) {
                initCountdownButton(notificationModel.zoneName != null)
            } else {
                enabledState.value = notificationModel.zoneName != null
                if (notificationModel.zoneName != null) showSlotState()
            }
        }
    }

    /**
     * Tints the close icon with the negative color and disables continue.
     */
    private fun showNoSlotState() {
        binding.slotItemText.text = getString(R.string.copy_gee_slot_item_without_slot).fromHtml()
        binding.slotItemIcon.apply {
            setImageResource(R.drawable.ic_close)
            setColorFilter(
                ContextCompat.getColor(this@SlotGuidedExperienceFragment.requireContext(), R.color.primary_negative)
            )
        }
        enabledState.value = false
    }

    /**
     * Leaves enabledState alone, so callers enable continue themselves. clearColorFilter removes
     * the tint that showNoSlotState may have left.
     */
    private fun showSlotState() {
        with(binding) {
            slotItemText.text = getString(R.string.copy_gee_slot_item_with_slot).fromHtml()
            slotItemIcon.setImageResource(R.drawable.ic_check_notification)
            slotItemIcon.clearColorFilter()
        }
    }

    /**
     * Back always opens the notification step. It stores the preference only if continue was
     * enabled at the moment of the click.
     */
    private fun initBackButtonView() {
        binding.backButton.apply {
            onClick = {
                openNotificationScreen()
                if (enabledState.value) {
                    viewModel.setPreference(slotGuidedExperienceKey, true)
                }
            }
            text = getString(R.string.copy_gee_back)
        }
    }

    /**
     * Without a slot, seconds stays 0 and the no-slot row is shown. The button receives the
     * enabledState object itself, so later assignments change it directly. Continue always stores
     * the preference before moving to the finish step.
     */
    private fun initCountdownButton(hasSlot: Boolean) {
        var seconds = 0
        countdownStarted = true
        if (hasSlot) {
            seconds = viewModel.getSlotSeconds()
            showSlotState()
        } else {
            showNoSlotState()
        }
        binding.countdownButton.apply {
            enabledButton = enabledState
            this.seconds = seconds
            onClick = {
                openFinishScreen()
                viewModel.setPreference(slotGuidedExperienceKey, true)
            }
            text = getString(R.string.copy_gee_continue)
        }
    }

    private fun setupViews() {
        // Continue starts enabled when viewModel.hasPreference reports the key. showNoSlotState
        // can turn it off again later.
        enabledState.value = viewModel.hasPreference(slotGuidedExperienceKey)
        initBackButtonView()
        binding.slotItemsRecycler.adapter = adapter
        binding.headerText.text = buildSlotHeader(
            R.string.copy_gee_slot_title,
            R.string.copy_gee_slot_subtitle,
            R.string.copy_gee_slot_item_first,
            R.string.copy_gee_slot_item_second
        )
        // The slot row is hidden entirely when booking is optional.
        binding.itemSlot.visibility = if (viewModel.isBookingOptional()) View.GONE else View.VISIBLE
        binding.containerIndicator.fillWithIndicators(
            viewModel.getMaxSteps(),
            viewModel.getStepCount()
        )
    }

    /**
     * The builder is empty, so start and sizeStart are both 0. Bold and subtitle-size spans cover
     * the title and its newline. Because the spans are INCLUSIVE_EXCLUSIVE, text appended after
     * them is not styled. The result reads "Title\n\nSubtitle\n\nFirst\nSecond", and the second
     * string is formatted with the slot percentage.
     */
    private fun buildSlotHeader(
        title: Int,
        subtitle: Int,
        first: Int,
        second: Int
    ): CharSequence {
        val percentage = viewModel.getSlotPercentage()

        val spannableBuilder = SpannableStringBuilder()

        val styleSpanB = StyleSpan(Typeface.BOLD)
        val start = spannableBuilder.length
        val sizeSpanSub = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_subtitle))
        val sizeStart = spannableBuilder.length
        spannableBuilder.append(getString(title)).append('\n')
        spannableBuilder.setSpan(sizeSpanSub, sizeStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(styleSpanB, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder
            .append('\n')
            .append(getString(subtitle).fromHtml())
            .append('\n')
            .append('\n')
            .append(getString(first).fromHtml())
            .append('\n')
            .append(getString(second, percentage).fromHtml())
        return spannableBuilder
    }

    private fun buildSlotCheckItem(): Pair<TroubleShootingModels, Int> {
        // Builds the local fallback model: a title, the literal "check", a description, and null
        // for the remaining fields. toViewTypePair pairs it with the view type the adapter needs.
        return WidgetViewTypes.toViewTypePair(
            NotificationWidgetModel(
                getString(R.string.copy_gee_slot_with_slot_title),
                "check",
                getString(R.string.copy_gee_slot_with_slot_description),
                null,
                null,
                null,
                null,
                null
            )
        )

    }

    private fun openFinishScreen() {
        // Both navigation methods replace this fragment under the tag "GUIDED_EXPERIENCE" with
        // addToBackStack false, so system back does not return to this step.
        requireActivity().replaceFragment(
            AddFragmentModel(
                FinishGuidedExperienceFragment::class.java,
                addToBackStack = false
            ), "GUIDED_EXPERIENCE"
        )
    }

    private fun openNotificationScreen() {
        requireActivity().replaceFragment(
            AddFragmentModel(
                NotificationGuidedExperienceFragment::class.java,
                addToBackStack = false
            ), "GUIDED_EXPERIENCE"
        )
    }

    private class AdapterItemFactory : TroubleshootingViewFactory()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SlotGuidedExperienceBinding.inflate(inflater, container, false)
        /**
         * The view model must exist before onViewCreated, because subscribe and setupViews both
         * read it.
         */
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(SlotGuidedExperienceViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // subscribe starts collecting before setupViews attaches the adapter. Items set on the
        // adapter earlier still appear once the recycler is bound.
        subscribe()
        setupViews()
    }
}
