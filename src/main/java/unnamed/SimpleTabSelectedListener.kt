package unnamed

import com.google.android.material.tabs.TabLayout

/**
 * Tab listener for screens that only react to a tab being selected.
 */
interface SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
