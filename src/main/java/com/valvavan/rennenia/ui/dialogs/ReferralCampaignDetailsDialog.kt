/*
 * Shows the campaign of the referral currently selected in the activity-scoped
 * InvitatedReferralsProgressViewModel as a full-screen dialog holding one list. observeViewModel
 * runs from setupContentView; it attaches the adapter and the close button, then subscribes to the
 * selected referral. Every emission rebuilds the whole item list in bindCampaign. Plain text rows
 * go through createItem, with optional bold or bullet-colour spans. The earnings row and each
 * schedule carry their own view types, which the adapter factory turns into dedicated views. The
 * dialog closes on the close button and whenever it is paused.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.referrals.ReferralsInvitedModel
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.viewModels.referrals.InvitatedReferralsProgressViewModel
import com.valvavan.storekeeper.R
import unnamed.DateTimeUtils
import unnamed.ListFrameBinding
import unnamed.ReferralEarnings
import unnamed.ReferralEarningItemView
import unnamed.ReferralTextFormatter
import unnamed.ScheduleItemView
import unnamed.SimpleVectorCompatTextItem
import unnamed.TextSpanUtils

class ReferralCampaignDetailsDialog : BaseBindingDialogFragment<ListFrameBinding>() {
    private lateinit var viewModel: InvitatedReferralsProgressViewModel

    override fun getLayoutId() = R.layout.dialog_refferal_campaign_details
    /**
     * View type ids read by the adapter factory below; they must match the ids that bindCampaign
     * passes to GenericItemAbstract.
     */
    private val campaignViewType = 10001
    private val scheduleViewType = 10002

    /**
     * Created on first access in observeViewModel. Any view type other than the two ids above is
     * given a SimpleVectorCompatTextView.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter { parent, viewType ->
            val context = parent.context
            when (viewType) {
                campaignViewType -> ReferralEarningItemView(context)
                scheduleViewType -> ScheduleItemView(context, Gravity.START)
                else -> SimpleVectorCompatTextView(context)
            }
        }
    }

    /**
     * Combines a bold style with an absolute size read in pixels from font_h4; only the campaign
     * title uses it.
     */
    private fun boldText(text: String): CharSequence {
        val span = StyleSpan(Typeface.BOLD)
        val spanSize = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h4))
        return TextSpanUtils.applySpans(text, span, spanSize)
    }

    /**
     * Colours every match of the bullet pattern in aqua and leaves the rest of the text unstyled,
     * so the bullet must already appear in the formatted string.
     */
    private fun formatWithBullet(text: String): CharSequence {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.aqua))
        return TextSpanUtils.highlightRegex(text, "•", colorSpan)
    }

    /**
     * The second argument takes a Gravity constant, Gravity.START by default, and is stored in
     * item.textSize. The title passes Gravity.CENTER_HORIZONTAL, while every bullet row keeps the
     * default. The padding fields hold dimension resource ids: empty spacing on the sides and
     * small spacing above and below.
     */
    private fun createItem(text: CharSequence, textSize: Int = Gravity.START): GenericItemAbstract {
        val item = SimpleVectorCompatTextItem(text)
        item.textSizeRes = R.dimen.font_body
        item.backgroundColor = R.color.transparent
        item.textColor = R.color.black
        item.padding.left = R.dimen.spacing_empty
        item.padding.right = R.dimen.spacing_empty
        item.padding.top = R.dimen.spacing_small
        item.padding.bottom = R.dimen.spacing_small
        item.textSize = textSize
        return GenericItemAbstract(item)
    }
    private fun observeViewModel() {
        viewModel =
            ViewModelProviders.of(requireActivity()).get(InvitatedReferralsProgressViewModel::class.java)
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener { onCloseClicked(it) }
        // Uses the fragment as lifecycle owner, so updates stop once the dialog is destroyed. Each
        // new selection calls bindCampaign again.
        viewModel.getSelectedReferral().observe(this) { bindCampaign(it) }
    }

    private fun onCloseClicked(view: View) = dismiss()

    /**
     * Rows appear in insertion order: title, earnings, vehicle types, city, start date, duration
     * in days, a delivery-time heading, then one row per schedule in list order. setItems replaces
     * the previous list rather than appending to it.
     */
    private fun bindCampaign(model: ReferralsInvitedModel) {
        val items = mutableListOf<GenericItemAbstract>()
        val campaign = model.campaign

        items.add(createItem(boldText(campaign.name), Gravity.CENTER_HORIZONTAL) )

        items.add(
            GenericItemAbstract(
                ReferralEarnings(campaign),
                campaignViewType
            )
        )

        val context = requireContext()

        items.add(
            createItem(
                formatWithBullet(
                    context.getString(
                        R.string.referrals_campaign_vehicle_type,
                        ReferralTextFormatter.getTransportTypesLabel(
                            campaign.transportMediaTypes,
                            context
                        )
                    )
                )
            )
        )

        items.add(
            createItem(
                formatWithBullet(
                    context.getString(
                        R.string.referrals_campaign_valid_city,
                        campaign.cityName
                    )
                )
            )
        )

        // startAt is parsed as year-month-day with 24-hour time and seconds, and shown as
        // day/month/year without the time.
        items.add(
            createItem(
                formatWithBullet(
                    context.getString(
                        R.string.referrals_campaign_valid_date,
                        DateTimeUtils.convertDate(
                            campaign.startAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"
                        )
                    )
                )
            )
        )

        items.add(
            createItem(
                formatWithBullet(
                    context.getString(
                        R.string.referrals_campaign_range_time,
                        campaign.durationInDays
                    )
                )
            )
        )

        items.add(
            createItem(
                formatWithBullet(
                    context.getString(R.string.referrals_campaign_delivery_time)
                )
            )
        )

        campaign.schedules.forEach { schedule ->
            items.add(GenericItemAbstract(schedule, scheduleViewType))
        }

        adapter.setItems(items)

    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        observeViewModel()
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val params: WindowManager.LayoutParams = it.attributes
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    /**
     * Dismisses whenever the host pauses, so the dialog is not shown again when the screen
     * returns.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }
}
