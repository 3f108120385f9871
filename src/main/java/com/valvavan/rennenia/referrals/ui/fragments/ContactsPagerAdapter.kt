package com.valvavan.rennenia.referrals.ui.fragments

import androidx.fragment.app.FragmentManager
import unnamed.FragmentPagesAdapter
import unnamed.InjectableTarget

class ContactsPagerAdapter(
    private val fragments: List<InjectableTarget>,
    private val titles: List<String>,
    manager: FragmentManager,
) : FragmentPagesAdapter(manager) {

    /**
     * Page count comes from fragments alone. titles needs at least as many entries, or pageTitle
     * throws.
     */
    override fun pageCount(): Int = fragments.size

    override fun pageTitle(position: Int): CharSequence = titles[position]

    override fun pageFragment(position: Int): InjectableTarget = fragments[position]
}
