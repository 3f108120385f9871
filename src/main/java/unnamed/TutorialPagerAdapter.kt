/*
 * Feeds a ViewPager a list of ready-made tutorial fragments; setPages swaps the list and notifies
 * the pager.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of a tutorial, replaced as a whole by setPages.
 */
class TutorialPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var pages: List<Fragment> = emptyList()

    fun setPages(pages: List<Fragment>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    fun count(): Int = pages.size

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]

    /**
     * Returning POSITION_NONE for every item makes the pager drop and re-request all pages after
     * setPages, instead of keeping the old fragments.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
