package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * Page listener for screens that only react to the selected page.
 */
interface OnPageSelectedListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
