package com.valvavan.rennenia.referrals.ui.fragments

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.InjectableTarget

class ContactsPagerAdapter(
    private val fragments: List<InjectableTarget>,
    private val titles: List<String>,
    manager: FragmentManager,
) : FragmentPagerAdapter(manager) {

    /**
     * Page count comes from fragments alone. titles needs at least as many entries, or getPageTitle
     * throws.
     */
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): InjectableTarget = fragments[position]
}
