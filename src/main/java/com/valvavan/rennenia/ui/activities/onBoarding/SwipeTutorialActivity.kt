/*
 * Runs a swipeable tutorial: the view model's tutorials list fills a ViewPager2 adapter, and a row
 * of indicator dots plus a begin button track the selected page. onCreate wires the pager, then
 * the view model, then the button listener. Each new list and each page change rebuilds every dot.
 * The begin button is shown only on the final page and reports completion to the view model.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.SwipeTutorialModelView
import com.valvavan.rennenia.ui.viewModels.SwipeTutorialViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.ActivitySwipeTutorialBinding
import unnamed.ResourceCompat
import unnamed.SwipeTutorialPageAdapter
import unnamed.activityViewBinding
import unnamed.rasterizeToSize
import unnamed.tintDrawableRes

class SwipeTutorialActivity : BaseActivity() {
    private val pageAdapter = SwipeTutorialPageAdapter(this)
    private val binding: ActivitySwipeTutorialBinding by activityViewBinding(R.layout.activity_swipe_tutorial)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViewPager()
        initViewModel()
        initListeners()
    }

    /**
     * Dots are built for the pager's current item before the adapter gets the new list. Items are
     * then handed over as a copy and the whole adapter is refreshed.
     */
    private fun addItemViewPage(list: List<SwipeTutorialModelView>) {
        addViewIndicator(binding.pager.currentItem, list.size)
        pageAdapter.setItems(list.toMutableList() as MutableList<SwipeTutorialModelView>)
        pageAdapter.notifyDataSetChanged()
    }

    // Rebuilds the page indicator dots, highlighting the one at itemIndex
    private fun addViewIndicator(itemIndex: Int, size: Int) = lifecycleScope.launch {
        binding.tabsLayout.removeAllViews()
        for (index in 0 until size) {
            val condition = (index == itemIndex)
            binding.tabsLayout.addView(createIndicatorView(condition))
        }
        // The second argument is the last index. With 3 pages and itemIndex 2, 2 equals 3 - 1, so
        // the button shows. An empty list passes -1, so the button stays hidden.
        updateBeginButton(itemIndex, size - 1)
    }

    private fun createIndicatorView(isSelected: Boolean) =
        AppCompatImageView(this).apply {
            val colorRes = if (isSelected) R.color.blue_gray else R.color.gray_ligth
            // A null drawable leaves the dot with no background but still adds the view.
            ResourceCompat.getDrawable(context, R.drawable.circle)
                ?.rasterizeToSize(context, R.dimen.spacing_xstandard)
                ?.tintDrawableRes(context, colorRes)
                ?.let(::setBackgroundDrawable)
            layoutParams = createIndicatorLayoutParams()
        }

    private fun createIndicatorLayoutParams() = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_micro)
        // Only horizontal margins are set, so adjacent dots sit two spacing_micro offsets apart.
        setMargins(spacing, 0, spacing, 0)
    }

    private fun updateBeginButton(lastIndexFromPageAction: Int, tutorialSize: Int) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between pages.
        binding.buttonBegin.visibility = if (lastIndexFromPageAction != tutorialSize) View.INVISIBLE else View.VISIBLE
    }

    private fun initViewModel() {
        // Assigns the lateinit viewModel that the page callback and button listener read; reading
        // it before this throws.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[SwipeTutorialViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)
        // Each emission of tutorials rebuilds the dots and replaces the pager's pages.
        viewModel.tutorials.observe(this) { addItemViewPage(it) }
    }

    private fun initViewPager() {
        binding.pager.adapter = pageAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Rebuilds the dots; the begin button shows on the last page, whose index is the count less one.
                addViewIndicator(position, viewModel.tutorialCount)
            }
        })
    }

    private lateinit var viewModel: SwipeTutorialViewModel
    private fun initListeners() = binding.buttonBegin.setSingleClickListener {
        viewModel.registerFinishTutorial()
    }
}
