/*
 * Supplies order-history pages to a ViewPager. The page count and titles follow titles, and each
 * page is a new OrdersHistoryFragment built with its position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valvavan.rennenia.ui.fragments.OrdersHistoryFragment

/**
 * One order-history page per title; the page position is the fragment's type_orders.
 */
class HistoryPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Set this before the pager asks for pages; an empty array gives zero pages.
     */
    var titles: Array<String> = emptyArray()

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = OrdersHistoryFragment.newInstance(position)

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
