/*
 * Feeds a ViewPager2 with tutorial pages taken from an array of layout ids. getItemCount is the
 * array's length, and createFragment maps each layout id to a fragment. Five known ids get their
 * own fragment class with the secondTutorial flag; any other id is passed to
 * LayoutFragment.newInstance.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valvavan.rennenia.ui.fragments.slots.SlotsTutorialPage2Fragment
import com.valvavan.rennenia.ui.fragments.slots.SlotsTutorialPage4Fragment
import com.valvavan.rennenia.ui.fragments.slots.SlotsTutorialPage5Fragment
import com.valvavan.rennenia.ui.fragments.slots.SlotsTutorialPage6Fragment
import com.valvavan.rennenia.ui.fragments.slots.SlotsTutorialPage7Fragment
import com.valvavan.storekeeper.R

/**
 * One page per layout id, in the given order. Pages with their own fragment get the tutorial
 * variant (and page 6 the slot release time); the others are inflated as they are.
 */
class SlotsTutorialPagerAdapter(
    activity: FragmentActivity,
    private val pages: IntArray,
    private val releaseSlotTime: String?,
    private val secondTutorial: Boolean,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    /**
     * position indexes pages directly, so it runs from 0 until pages.size. For pages =
     * [view_slots_tutorial_page_2, some other layout id], position 0 builds
     * SlotsTutorialPage2Fragment and position 1 falls to the else branch. Duplicate ids give
     * separate fragments of the same kind.
     */
    override fun createFragment(position: Int): Fragment =
        when (val layout = pages[position]) {
            R.layout.view_slots_tutorial_page_2 -> SlotsTutorialPage2Fragment.newInstance(secondTutorial)
            R.layout.view_slots_tutorial_page_4 -> SlotsTutorialPage4Fragment.newInstance(secondTutorial)
            R.layout.view_slots_tutorial_page_5 -> SlotsTutorialPage5Fragment.newInstance(secondTutorial)
            // Only page 6 receives releaseSlotTime, which may be null.
            R.layout.view_slots_tutorial_page_6 -> SlotsTutorialPage6Fragment.newInstance(releaseSlotTime, secondTutorial)
            R.layout.view_slots_tutorial_page_7 -> SlotsTutorialPage7Fragment.newInstance(secondTutorial)
            else -> LayoutFragment.newInstance(layout)
        }
}
