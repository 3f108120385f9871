/*
 * Hosts a two-page pager of contact tabs, one per share channel, and tints each tab's icon by
 * selection state. The adapter is built lazily on first view creation, then kept for the
 * fragment's life. It uses the child fragment manager, so the tab fragments live under this one.
 * The icons must be set only after the tab layout is linked to the pager.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.valvavan.rennenia.referrals.model.ContactShareTab
import unnamed.CopiesProvider
import unnamed.InjectableTarget
import unnamed.ReferralsContactsSyncedBinding
import unnamed.TabColors
import unnamed.VehicleIcons

class ReferralsContactsSyncedFragment : InjectableTarget() {

    lateinit var copiesProvider: CopiesProvider

    private lateinit var binding: ReferralsContactsSyncedBinding

    /**
     * Fragment order here must match the declaration order of ContactShareTab values, because
     * titles are paired with pages by index.
     */
    private val contactsPagerAdapter: ContactsPagerAdapter by lazy {
        val fragments = listOf(
            ReferralsContactsTabFragment.newInstance(ContactShareTab.WHATSAPP),
            ReferralsContactsTabFragment.newInstance(ContactShareTab.SMS)
        )

        val titles = ContactShareTab.values().map { it.label }
        ContactsPagerAdapter(fragments, titles, childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralsContactsSyncedBinding.inflate(inflater, container, false)
        setupTabs()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setScreenTitle(copiesProvider.contactsSyncedTitle())
    }

    private fun setupTabs() {
        with(binding) {
            viewPager.adapter = contactsPagerAdapter
            // Linking rebuilds the tabs from the adapter's titles, so icons set before this line
            // would be lost.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.getTabAt(0)?.setIcon(VehicleIcons.whatsappTabIcon)
            tabLayout.getTabAt(1)?.setIcon(VehicleIcons.smsTabIcon)

            // Extending the pager listener and calling super keeps tab clicks switching pages
            // while the overrides add the tinting.
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    super.onTabSelected(tab)
                    onTabStateChanged(tab, TabColors.SELECTED)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    super.onTabUnselected(tab)
                    onTabStateChanged(tab, TabColors.UNSELECTED)
                }
            })
            // The listener does not fire for the tab already selected at setup, so the first tab
            // is tinted here by hand.
            tabLayout.getTabAt(0)?.let { onTabStateChanged(it, TabColors.SELECTED) }
        }
    }

    private fun onTabStateChanged(
        tab: TabLayout.Tab?,
        @ColorRes colorRes: Int
    ) {
        // With no context or no icon, nothing is tinted; SRC_IN replaces the icon's own colours
        // with the given one.
        context?.let {
            val color = ContextCompat.getColor(it, colorRes)
            tab?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
