/*
 * Shows one incentive summary in a list, switching between an "active" and an "available" block
 * inside the inflated binding. bind stores the model, and initView then chooses the block from the
 * model's action. Within the active block, percentageBarPoint chooses between quick styling, with
 * the progress bar hidden, and mission styling, with the bar filled out of 100. Every helper reads
 * the lateinit item, so bind must run before any of them or before data is read.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.fromHtml
import com.valvavan.components.widgets.model.ProgressBarModelWidget
import com.valvavan.troubleshooting.R
import com.valvavan.troubleshooting.models.IncentivesActivesResumeModel
import unnamed.IncentiveActiveResumeBinding
import unnamed.bindProgressBarModel
import unnamed.convertDate
import unnamed.orZero
import unnamed.tintDrawableFromResource

private const val FILTER_ACTION_ACTIVITY = "IncentivesActivity"
/**
 * The "*" survives formatting so that infoDateIncentive can swap it for the localized start label
 * afterwards.
 */
private const val FORMAT_DATE_INCENTIVE_RESUME = "d MMM | *"
private const val FORMAT_HOUR_AM_PM = "hh:mm a"

class IncentivesActiveResumeView(context: Context) : ConstraintLayout(context),
                                                          GenericItemView<IncentivesActivesResumeModel> {
    /**
     * Inflated with attachToParent false, so the root is not added to this layout; hosts get it
     * through view instead.
     */
    private val binding: IncentiveActiveResumeBinding =
            IncentiveActiveResumeBinding.inflate(LayoutInflater.from(context),
                                                 this,
                                                 false)
    private lateinit var item: IncentivesActivesResumeModel
    /**
     * Builds "date | label time": startDate goes from yyyy-MM-dd to the resume format and
     * startHour goes from HH:mm:ss to 12-hour form, so "14:30:00" becomes "02:30 PM". If the date
     * conversion gives null, the text starts with the space and the hour.
     */
    private fun infoDateIncentive(): String {
        // The "*" left by the date format is replaced with the start label
        return item.startDate.convertDate("yyyy-MM-dd",
                                          FORMAT_DATE_INCENTIVE_RESUME)
                ?.capitalize()
                .orEmpty()
                .replace("*",
                         context.getString(R.string.copy_earnings_label_start)) +
                " ${
                    item.startHour.convertDate("HH:mm:ss", FORMAT_HOUR_AM_PM)
                            .orEmpty()
                }"


    }

    /**
     * Both blocks get an explicit visibility on every bind, so a reused view never keeps the block
     * from a previous item.
     */
    private fun initView() {
        // Without an action the incentive is active; otherwise it is shown as available
        if (item.action.isNullOrEmpty()) {
            binding.includeViewIncentiveActive.root.visibility = View.VISIBLE
            binding.includeViewIncentiveAvailable.root.visibility = View.GONE
            initViewIncentiveWithMissionOrQuick()
        } else {
            // This branch hides the active block and shows the available one.
            binding.includeViewIncentiveActive.root.visibility = View.GONE
            binding.includeViewIncentiveAvailable.root.visibility = View.VISIBLE
            initViewIncentiveAvailable()
        }

    }

    /**
     * In the available block, the description is parsed as HTML and a tap on the whole layout
     * opens the incentives screen.
     */
    private fun initViewIncentiveAvailable() {
        with(binding.includeViewIncentiveAvailable) {
            textViewTitle.text = item.title
            textViewDescription.text = item.description.orEmpty().fromHtml()
            textViewButton.text = item.button
            layoutAvailable.setOnClickListener {
                layoutAvailable.run {
                    // The Intent carries only an action string, so the target is resolved through
                    // intent filters, and startActivity throws if nothing matches.
                    context.startActivity(Intent(FILTER_ACTION_ACTIVITY))
                }
            }
        }
    }

    private fun initViewIncentiveWithMissionOrQuick() {
        // A null percentageBarPoint marks a quick incentive; any value, including 0, marks a
        // mission.
        if (item.percentageBarPoint == null) {
            viewQuick()
        } else {
            viewMission()
        }
        // These fields are shared by both incentive types, so they are filled after the
        // type-specific styling.
        with(binding.includeViewIncentiveActive) {
            textViewDate.text = infoDateIncentive()
            textViewTotalIncentiveTime.text = item.totalIncentiveTime.orEmpty()
            textViewTitle.text = item.title.orEmpty()
            textViewDescription.text = item.description.orEmpty().fromHtml()
            textViewTitleOrders.text = item.titleOrders.orEmpty().fromHtml()
        }
    }

    private fun viewMission() {
        with(binding.includeViewIncentiveActive) {
            linearLayoutTypeIncentive.background.tintDrawableFromResource(context,
                                                   R.color.mission_background)
            textViewTypeIncentive.run {
                text = context.getString(R.string.mission_incentive_label)
                setTextColor(ContextCompat.getColor(context, R.color.mission_text))
            }
            // The bar is made visible again because viewQuick hides it on the same, possibly
            // reused, view.
            progressIncentive.run {
                visibility = View.VISIBLE
                // The maximum is fixed at 100, so a percentageBarPoint of 40 fills 40 of 100.
                bindProgressBarModel(ProgressBarModelWidget(100,
                                                 item.percentageBarPoint.orZero(),
                                                 R.color.progress_incentive))
            }

        }
    }

    private fun viewQuick() {
        with(binding.includeViewIncentiveActive) {
            progressIncentive.run {
                visibility = View.GONE
            }
            linearLayoutTypeIncentive.background.tintDrawableFromResource(context,
                                                   R.color.quick_background)
            textViewTypeIncentive.run {
                text = context.getString(R.string.quick_incentive_label)
                // The quick label is styled through a text appearance, whereas the mission label
                // gets an explicit color.
                TextViewCompat.setTextAppearance(this, R.style.quick_text_appearance)
            }
        }
    }

    override val view: View get() {
        return binding.root
    }

    override fun bind(item: IncentivesActivesResumeModel) {
        this.item = item
        initView()
    }

    override val data: IncentivesActivesResumeModel get() {
        return item
    }
}
