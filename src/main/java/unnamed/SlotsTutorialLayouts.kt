/*
 * Supplies the ordered layout resource IDs for two tutorial pagers: the standard slots tutorial
 * and the streak variant.
 */
package unnamed

import com.valvavan.storekeeper.R

object SlotsTutorialLayouts {
    private val SLOT_TUTORIAL_PAGES = intArrayOf(
        R.layout.view_slots_tutorial_page_1,
        R.layout.view_slots_tutorial_page_2,
        R.layout.view_slots_tutorial_page_3,
        R.layout.view_slots_tutorial_page_4,
        R.layout.view_slots_tutorial_page_5,
        R.layout.view_slots_tutorial_page_6,
        R.layout.view_slots_tutorial_page_7,
    )

    /**
     * Opens with the beginners-advantages layout, reuses standard pages 2, 4, 5, 6 and 7, leaves
     * out pages 1 and 3, and adds streak pages 1 and 4.
     */
    private val SLOT_STREAK_PAGES = intArrayOf(
        R.layout.fragment_slots_reservation_advantages_beginners,
        R.layout.view_slots_streak_tutorial_page_1,
        R.layout.view_slots_tutorial_page_2,
        R.layout.view_slots_tutorial_page_4,
        R.layout.view_slots_streak_tutorial_page_4,
        R.layout.view_slots_tutorial_page_5,
        R.layout.view_slots_tutorial_page_6,
        R.layout.view_slots_tutorial_page_7,
    )

    /**
     * Returns the shared array itself rather than a copy, so any write to it by a caller is seen
     * by every later caller.
     */
    @JvmStatic
    fun getTutorialPages(): IntArray = SLOT_TUTORIAL_PAGES

    @JvmStatic
    fun getStreakPages(): IntArray = SLOT_STREAK_PAGES
}
