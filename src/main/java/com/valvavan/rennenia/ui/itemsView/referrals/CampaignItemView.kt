/*
 * Shows one referral campaign as a list row and reports the campaign's id to a listener when the
 * row is tapped. The binding is lazy, but the init block reads view, so inflation happens during
 * construction. bind stores the campaign that the click handler and data both read.
 */
package com.valvavan.rennenia.ui.itemsView.referrals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import com.valvavan.storekeeper.R
import unnamed.ItemCampaignBinding

class CampaignItemView(
    context: Context,
    campaignItemViewListener: CampaignItemViewListener
) : GenericItemView<ReferralsByCampaignModel> {

    private lateinit var campaign: ReferralsByCampaignModel

    private val binding: ItemCampaignBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_campaign,
            null,
            true
        )
    }

    init {
        // Reading view here forces the lazy inflation and sets the layout params. A tap before
        // bind would reach the uninitialized campaign.
        view.setOnClickListener {
            campaignItemViewListener.onCampaignSelected(id = campaign.id)
        }
    }

    interface CampaignItemViewListener {
        fun onCampaignSelected(id: Int)
    }

    override fun bind(item: ReferralsByCampaignModel) {
        campaign = item
        binding.campaign = campaign
    }

    override val data: ReferralsByCampaignModel get() = campaign

    override val view: View get() {
        // The layout params are rebuilt on every read of view, so any params set elsewhere are
        // replaced with full width and wrapped height.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
