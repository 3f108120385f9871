/*
 * Shows the user's payment frequency (daily or weekly) with a list of legal items and lets the
 * user ask to change it. onCreate builds the binding and view model, then sets up the toolbar,
 * which also fills the level badge, header texts and layout visibility. It then wires clicks and
 * the list, and observes three LiveData streams: payment data, pending status and save result.
 * Nearly every step branches on viewModel.isDiamond(): diamond users submit the change directly,
 * while others get an information dialog that shows the operation cost. The chosen frequency is
 * kept in the view model through setNewFrequency, and the confirm button's enabled state is
 * computed from it.
 */
package com.rennenia.earnings.ui.finances.dailyPayment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.models.ResponseDailyPayment
import com.rennenia.earnings.models.ResponseSaveDailyFrequency
import com.rennenia.earnings.models.toLegalModelView
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import com.rennenia.earnings.utils.Quadruple
import java.util.Locale
import unnamed.ButtonViewIds
import unnamed.DrawableResIds
import unnamed.FinanceChartHelper
import unnamed.LegalItemView
import unnamed.LevelStyleHelper
import unnamed.StringResourceIds
import unnamed.StyleResIds
import unnamed.ToolbarLayoutBinding
import unnamed.applyColorOverlay
import unnamed.formatPrice
import unnamed.loadImageUrl
import unnamed.setHtmlText

class DailyPaymentActivity : BaseEarningsActivity(), View.OnClickListener  {

    /**
     * Assigned in onCreate before any setup method runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ToolbarLayoutBinding
    /**
     * Assigned in onCreate before setupToolbar, which reads it through bindLevel.
     */
    lateinit var viewModel: DailyPaymentViewModel
    /**
     * The when has only an else branch, so every view type is shown as a LegalItemView.
     */
    private val adapter =
        GenericAdapter { parent, type ->
            when (type) {
                else -> LegalItemView(parent.context)
            }
        }

    /**
     * convert text daily or weekly
     */
    private fun getFrequencyText(frequency: String): CharSequence =
        getText(if (frequency.lowercase(Locale.ROOT) == "daily") StringResourceIds.frequencyDailyText else StringResourceIds.frequencyWeeklyText)

    /**
     * update button enable
     */
    private fun refreshFrequency(requestedFrequency: String, serverFrequency: String) {
        // The server frequency is lowercased and goes in as the first argument, while the
        // requested frequency goes second.
        updateConfirmButton(serverFrequency.lowercase(Locale.ROOT), requestedFrequency)
    }

    /**
     * update button enable state
     */
    private fun updateConfirmButton(frequency: String, requestedFrequency: String?) {
        // Diamond: enabled only when the view model's selection differs from frequency, e.g.
        // server "daily" with "weekly" selected enables it. Other levels: enabled only when no
        // request exists (null or empty), and radio clicks pass null, so any tap enables it.
        binding.contentBinding.buttonUnderstood.isEnabled =
            if (viewModel.isDiamond()) frequency != viewModel.getNewFrequency()
            else requestedFrequency.isNullOrEmpty()
    }

    /**
     * Setup recycler view
     */
    private fun setupRecyclerView() = with(binding.contentBinding.recyclerView) {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this.context)
        // Inside with(recyclerView), a bare adapter would mean the RecyclerView's own property, so
        // the activity's field is named explicitly.
        adapter = this@DailyPaymentActivity.adapter
    }

    /**
     * Setup click listeners
     */
    private fun setupClickListeners() = with(binding.contentBinding) {
        // All four views share onClick, which tells them apart by view id.
        buttonUnderstood.setOnClickListener(this@DailyPaymentActivity)
        titleText.setOnClickListener(this@DailyPaymentActivity)
        includedLayout.dailyRadio.setOnClickListener(this@DailyPaymentActivity)
        includedLayout.weeklyRadio.setOnClickListener(this@DailyPaymentActivity)
    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Also binds the header texts and level visibility, so these are in place before any
        // payment data arrives.
        bindLevel()
    }

    /**
     * observe LiveData
     */
    private fun observeViewModel() = with(viewModel) {
        // Observers follow the activity lifecycle, so updates stop while the activity is not
        // active.
        getDailyPaymentData().observe(this@DailyPaymentActivity) { bindDailyPayment(it) }
        getPendingStatus().observe(this@DailyPaymentActivity) { updateProcessAdvance(it) }
        getSaveFrequencyData().observe(this@DailyPaymentActivity) { onFrequencySaved(it) }
    }

    /**
     * Bind data daily payment
     *
     */
    private fun bindDailyPayment(responseDailyPayment: ResponseDailyPayment?) {
        // A null response leaves the screen as it was.
        responseDailyPayment?.let {
            adapter.setItems(it.legals.map { element ->
                GenericItemAbstract(element.toLegalModelView())
            })
            with(binding.footerBinding) {
                titleText.text = it.description
                priceText.text = getFrequencyText(it.frequency)
            }
            // The toggle runs first and stores the server value as the new frequency. For diamond
            // users, refreshFrequency then compares equal values and disables the button. Example:
            // server "Weekly" stores "weekly", so "weekly" equals "weekly" and the button is
            // disabled. validateFrequencyChange then may lock the whole form.
            updateFrequencyToggle(it.frequency.lowercase(Locale.ROOT))
            refreshFrequency(it.requestedFrequency, it.frequency)
            validateFrequencyChange(it.frequency, it.requestedFrequency)
        }
    }

    /**
     * On frequency saved state
     *
     */
    private fun onFrequencySaved(frequency: ResponseSaveDailyFrequency?) {
        // Only the disabling depends on a non-null response; the notification below is outside the
        // let and is shown for any emission.
        frequency?.let {
            with(binding.contentBinding) {
                buttonUnderstood.isEnabled = false
                includedLayout.dailyRadio.isEnabled = false
                includedLayout.weeklyRadio.isEnabled = false
            }
        }
        viewModel.showNotification(
            StringResourceIds.frequencySavedMessage,
            DrawableResIds.SUCCESS_ICON, true
        )
    }

    /**
     * update process advance
     */
    private fun updateProcessAdvance(hasPendingRequest: Boolean) {
        // A false value changes nothing, so it neither re-enables the button nor restores its
        // label.
        if (hasPendingRequest) {
            with(binding.contentBinding) {
                buttonUnderstood.isEnabled = false
                buttonUnderstood.text = getText(
                    if (viewModel.isDiamond())
                        StringResourceIds.diamondButtonText
                    else
                        StringResourceIds.pendingRequestText
                )
            }
        }
    }

    /**
     * Binds the header texts depending on the diamond level
     */
    private fun bindTexts() {
        binding.contentBinding.apply {
            // The Quadruple's components come out in order: title, message, button label,
            // subtitle.
            val (cardTitle, cardMessage, buttonLabel, subtitle) = getHeaderTexts()
            cardSubtitleText.text = cardTitle
            // The message is rendered as HTML.
            cardText.setHtmlText(cardMessage)
            buttonUnderstood.text = buttonLabel
            subtitleText.text = subtitle
        }
    }

    /**
     * Builds the styled informational text displayed in the dialog.
     */
    private fun buildInfoText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(
            getString(StringResourceIds.infoTextStart) + " "
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Recorded before appending the cost, so the bold span covers only the cost text.
        val start = builder.length
        builder.append(
            getString(
                StringResourceIds.infoTextCost,
                viewModel.getOperationCost().formatPrice()
            )
        )
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start would become bold, but
        // text added at its end does not, so the trailing sentence stays plain.
        builder.setSpan(
            boldSpan,
            start,
            builder.length,
            android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(
            " " + getString(StringResourceIds.infoTextEnd)
        )
        return builder
    }

    /**
     * Configures element visibility layout content card
     */
    private fun updateLevelVisibility() = with(binding.contentBinding) {
        // The non-diamond branch does not reset the subtitle text appearance set for diamond
        // users.
        if (viewModel.isDiamond()) {
            layoutCard.isVisible = false
            includedLayout.containerLevelDiamond.isVisible = true
            recyclerView.isVisible = false
            subtitleText.setTextAppearance(StyleResIds.diamondTextAppearance)
            divider.isVisible = false
        } else {
            recyclerView.isVisible = true
            layoutCard.isVisible = true
            includedLayout.containerLevelDiamond.isVisible = false
            divider.isVisible = true
        }
    }

    /**
     * bind level icon
     */
    private fun bindLevel() = with(viewModel.getProfileInfo()) {
        binding.footerBinding.apply {
            // The pair's first value is loaded as the badge image URL, and its second is the level
            // passed to the title and colour helpers.
            badgeImage.loadImageUrl(first)
            subtitleText.text =
                if (second.lowercase(Locale.ROOT) != "rookie" && second.isNotEmpty()) {
                    getString(
                        StringResourceIds.levelTitleFormat,
                        FinanceChartHelper.getLevelTitle(
                            second,
                            this@DailyPaymentActivity
                        )
                    )
                }else {
                    FinanceChartHelper.getLevelTitle(second, this@DailyPaymentActivity)
                }
            // The start and end colours both come from the level and are applied as an overlay on
            // the icon.
            val colors = LevelStyleHelper.startColor(
                this@DailyPaymentActivity,
                second
            ) to LevelStyleHelper.endColor(
                this@DailyPaymentActivity,
                second
            )
            iconImage.applyColorOverlay(
                colors.first,
                colors.second
            )
        }
        // Both steps depend on isDiamond, so they need viewModel to be assigned already.
        bindTexts()
        updateLevelVisibility()
    }

    /**
     * Validates frequency change permissions and UI restrictions.
     *
     * If the user is diamond and the frequency has changed,
     * the form state is blocked.
     */
    private fun validateFrequencyChange(serverFrequency: String, requestedFrequency: String) {
        // The comparison ignores case, and an empty request means no change is pending. Example:
        // diamond user, server "daily", requested "WEEKLY" gives true, so the form is locked and a
        // warning is shown. For non-diamond users this is always false.
        val hasChanged = viewModel.isDiamond()
                && requestedFrequency.isNotEmpty()
                && serverFrequency.lowercase(Locale.ROOT) != requestedFrequency.lowercase(Locale.ROOT)

        if (hasChanged) {
            with(binding.contentBinding) {
                buttonUnderstood.isEnabled = false
                includedLayout.dailyRadio.isEnabled = false
                includedLayout.weeklyRadio.isEnabled = false
            }
            viewModel.showNotification(
                StringResourceIds.frequencyChangePendingMessage,
                DrawableResIds.WARNING_ICON, true
            )
        }
    }

    /**
     * Updates the visual state and internal frequency
     * of the daily/weekly toggle.
     */
    private fun updateFrequencyToggle(frequency: String) {
        with(binding.contentBinding) {
            // Any value other than "weekly", including an empty one, selects daily.
            if (frequency.lowercase(Locale.ROOT) == "weekly") {
                includedLayout.weeklyRadio.isChecked = true
                includedLayout.dailyRadio.isChecked = false
                includedLayout.weeklyBackground.background =
                    getDrawable(DrawableResIds.SELECTED_BACKGROUND)
                includedLayout.dailyBackground.background =
                    getDrawable(DrawableResIds.UNSELECTED_BACKGROUND)
                // Only the lowercase strings "daily" and "weekly" are stored, which the comparison
                // in updateConfirmButton relies on.
                viewModel.setNewFrequency("weekly")
            } else {
                includedLayout.dailyRadio.isChecked = true
                includedLayout.weeklyRadio.isChecked = false
                includedLayout.weeklyBackground.background =
                    getDrawable(DrawableResIds.UNSELECTED_BACKGROUND)
                includedLayout.dailyBackground.background =
                    getDrawable(DrawableResIds.SELECTED_BACKGROUND)
                viewModel.setNewFrequency("daily")
            }
        }
    }

    /**
     * Returns the main texts resource, depending on whether
     * the user is diamond or of another level.
     */
    private fun getHeaderTexts(): Quadruple<String, String, String, String> {
        // All four strings are resolved again on each call.
        return if (viewModel.isDiamond()) {
            Quadruple(
                getString(StringResourceIds.diamondTitle),
                getString(StringResourceIds.diamondMessage),
                getString(StringResourceIds.diamondButtonText),
                getString(StringResourceIds.diamondSubtitle)
            )
        } else {
            Quadruple(
                getString(StringResourceIds.normalTitle),
                getString(StringResourceIds.normalMessage),
                getString(StringResourceIds.normalButtonText),
                getString(StringResourceIds.normalSubtitle)
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ButtonViewIds.buttonUnderstood -> {
                // Diamond users submit at once; other users only see a dialog that carries the
                // styled cost text.
                if (viewModel.isDiamond()) viewModel.processNewFrequency()
                else showDialog(viewModel.showDialogInformation(buildInfoText()))

            }

            ButtonViewIds.titleText -> {
                // Starts an implicit Intent whose action is this string; no component is named.
                startActivity(Intent("PerformanceSystemActivity"))
            }
            // Repeats the toggle's visuals here rather than calling updateFrequencyToggle, so both
            // places must be changed together.
            ButtonViewIds.dailyRadio -> with(binding.contentBinding.includedLayout) {
                weeklyRadio.isChecked = false
                dailyRadio.isChecked = true
                weeklyBackground.background = getDrawable(DrawableResIds.UNSELECTED_BACKGROUND)
                dailyBackground.background = getDrawable(DrawableResIds.SELECTED_BACKGROUND)
                viewModel.setNewFrequency("daily")
                // Passing null as the request means the button is always enabled for non-diamond
                // users after a tap.
                updateConfirmButton(viewModel.getFrequency().lowercase(Locale.ROOT),null)
            }
            ButtonViewIds.weeklyRadio -> with(binding.contentBinding.includedLayout) {
                weeklyRadio.isChecked = true
                dailyRadio.isChecked = false
                weeklyBackground.background = getDrawable(DrawableResIds.SELECTED_BACKGROUND)
                dailyBackground.background = getDrawable(DrawableResIds.UNSELECTED_BACKGROUND)
                viewModel.setNewFrequency("weekly")
                updateConfirmButton(viewModel.getFrequency().lowercase(Locale.ROOT),null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory comes from BaseEarningsActivity, and the view model is scoped to this
        // activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[DailyPaymentViewModel::class.java]
        setupToolbar()
        setupClickListeners()
        setupRecyclerView()
        observeViewModel()
        // Runs last, after the observers and views are in place.
        subscribeViewModel(viewModel, binding.root)
    }
}
