/*
 * Shows one referral's earnings as a list row and lets its icon dial that referral's phone. The
 * lazy binding is inflated in init when the icon listener is attached. bind stores the earnings
 * that both the listener and data read.
 */
package com.valvavan.rennenia.ui.itemsView.referrals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.referrals.ReferralsEarnings
import com.valvavan.storekeeper.R
import unnamed.ReferralsEarningsBinding
import unnamed.dialPhone

class ItemReferralsView(
    context: Context
) : GenericItemView<ReferralsEarnings> {

    private lateinit var referralsEarnings: ReferralsEarnings

    private val binding: ReferralsEarningsBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_referrals,
            null,
            false
        )
    }

    override fun bind(item: ReferralsEarnings) {
        this.referralsEarnings = item
        // Each bind replaces the stored earnings, so a reused row dials the phone of the referral
        // bound most recently.
        binding.setReferralsEarnings(item)
    }

    override val data: ReferralsEarnings get() = referralsEarnings

    override val view: View get() = binding.root

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    init {
        // The phone number is read when the icon is tapped. A tap before the first bind fails on
        // the lateinit field.
        binding.icon.setOnClickListener {
            dialPhone(referralsEarnings.phone)
        }
    }
}
