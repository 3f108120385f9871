/*
 * A Material tab strip whose tabs each use an inflated custom view holding a title and an
 * indicator bar. The constructor reads resource ids for colors, indicator size and tab layout from
 * XML, then registers the view as its own selection listener. addTabItem builds tabs from TabItem
 * models. onTabSelected restyles the previously remembered tab, highlights the new one and reports
 * the tab's tag, not its index, to the OnItemSelectedListener.
 */
package com.valvavan.base.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout.Tab
import unnamed.LayoutIds
import unnamed.R

/**
 * Custom implementation of Google TabLayout MaterialTabLayout
 */
class TabLayout : com.google.android.material.tabs.TabLayout, com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    /**
     * textResource wins over text when both are set. tag is the value reported on selection and
     * must be an Int.
     */
    data class TabItem(
        @StringRes val textResource: Int? = null,
        val tag: Int,
        val text: String? = null
    )

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    private var tabSelectionListener: OnItemSelectedListener? = null
    /**
     * The tab currently styled as selected, kept so the next selection can restore its unselected
     * style.
     */
    private var selectedTab: Tab? = null

    private var selectedTextColor: Int = R.color.interactive_50
    private var unselectedTextColor: Int = R.color.neutrals_50
    @ColorRes private var indicatorColor: Int = R.color.interactive_50
    @DimenRes private var indicatorHeight: Int = R.dimen.tab_indicator_height
    @DimenRes private var indicatorMargin: Int = R.dimen.tab_indicator_margin
    @LayoutRes private var tabItemLayout: Int = LayoutIds.tabItem

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // getResourceId stores ids, not resolved values, so each attribute must reference a
        // resource. Missing ones keep the field defaults.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0)
                ?.apply {
                    try {
                        selectedTextColor = getResourceId(R.styleable.TabLayout_selectedTextColor, selectedTextColor)
                        unselectedTextColor = getResourceId(R.styleable.TabLayout_unselectedTextColor, unselectedTextColor)
                        indicatorColor = getResourceId(R.styleable.TabLayout_indicatorColor, indicatorColor)
                        indicatorHeight = getResourceId(R.styleable.TabLayout_indicatorHeight, indicatorHeight)
                        indicatorMargin = getResourceId(R.styleable.TabLayout_indicatorMargin, indicatorMargin)
                        tabItemLayout = getResourceId(R.styleable.TabLayout_tabItemLayout, tabItemLayout)
                    } finally {
                        // Recycled in finally so the TypedArray is released even if a lookup
                        // throws.
                        recycle()
                    }
                }

        addOnTabSelectedListener(this)
    }

    /**
     * Inflate and configure a tab from model
     *
     * @param stringRes Tab title resource
     * @param text Tab title, used when no resource is given
     * @return View to inflate
     */
    private fun inflateTabView(@StringRes stringRes: Int?, text: String?): View {
        val view = LayoutInflater.from(context).inflate(tabItemLayout, null)

        view?.findViewById<TextView>(R.id.tab_title)?.apply {
            // A non-null string resource is used; otherwise the plain text, which may be null, is
            // set.
            stringRes?.let { setText(it) } ?: setText(text)
        }

        setUpIndicator(view?.findViewById(R.id.tab_indicator))

        return view
    }

    /**
     * Create and style a tab
     *
     * @param item Tab model
     * @return A Tab instance
     */
    private fun createTab(item: TabItem): Tab {
        return newTab().apply {
            tag = item.tag
            customView = inflateTabView(item.textResource, item.text)
        }
    }

    /**
     * Updates different properties of a tab
     *
     * @param tab Tab instance to apply changes
     * @param color Color resource for the title
     * @param visibility New indicator visibility
     */
    private fun updateTabStyle(
                                    tab: Tab?,
                                    @ColorRes color: Int,
                                    visibility: Int = View.INVISIBLE) {
        // With the default INVISIBLE, the indicator is hidden but keeps its layout space.
        tab?.customView?.findViewById<TextView>(R.id.tab_title)?.also {
            it.setTextColor(ContextCompat.getColor(context, color))
        }
        tab?.customView?.findViewById<View>(R.id.tab_indicator)?.visibility = visibility
    }

    /**
     * Configure an indicator view
     *
     * @param indicator Indicator view
     */
    private fun setUpIndicator(indicator: View?) {
        // Both dimensions are resolved from resource ids to pixels every time a tab is inflated.
        val indicatorHeight = resources.getDimensionPixelSize(this.indicatorHeight)
        val indicatorMarginHorizontal = resources.getDimensionPixelSize(indicatorMargin)

        // Fills the width less equal side margins. For example, a 16 px margin on a 200 px tab
        // leaves a 168 px bar.
        indicator?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            indicatorHeight
        ).apply {
            setMargins(indicatorMarginHorizontal, 0, indicatorMarginHorizontal, 0)
        }

        indicator?.setBackgroundColor(ContextCompat.getColor(context, indicatorColor))
    }

    /**
     * Add items to a tab
     *
     * @param tabs Tab items
     */
    fun addTabItem(tabs: ArrayList<TabItem>) {
        // Tabs are added in list order. Tags are not checked for duplicates, so repeated tags
        // report the same value.
        tabs.forEach {
            addTab(createTab(it))
        }
    }

    /**
     * Reselecting a tab neither notifies the listener nor restyles it.
     */
    override fun onTabReselected(tab: Tab?) { }

    override fun onTabUnselected(tab: Tab?) { }

    override fun onTabSelected(tab: Tab?) {
        // A null tab or tag becomes 0, and a tag of any other type makes the cast throw.
        val tag = (tab?.tag ?: 0) as Int

        tabSelectionListener?.onItemSelected(tag)

        // The old tab is dimmed before the new one is lit. On the first selection selectedTab is
        // null, so this call does nothing.
        updateTabStyle(selectedTab, unselectedTextColor)
        updateTabStyle(tab, selectedTextColor, View.VISIBLE)

        selectedTab = tab
    }


    fun renameTitleTab(position: Int, newTitle: String) {
        // An out-of-range position yields no tab, and the rename is skipped.
        getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_title)?.apply {
            text = newTitle
        }
    }

    /**
     * Select a tab item for given position
     * @param position Tab position
     */
    fun selectTabPosition(position: Int) {
        // Unless the tab is already selected, this runs onTabSelected and notifies the listener
        // just as a touch would.
        selectTab(getTabAt(position))
    }

    /**
     * Set a listener to tabLayout
     *
     * @param listener Listener
     */
    fun setOnTabListener(listener: OnItemSelectedListener) {
        tabSelectionListener = listener
    }
}
