/*
 * Shows a paged tutorial whose pages are image URLs from the PerformanceSystemViewModel scoped to
 * the activity. onCreate gets the view model. onCreateView then connects the pager to the adapter
 * and the circle indicator, subscribes to the URL list and sets the listeners. Each URL list that
 * arrives is turned into pages for the adapter, and the indicator follows because it is registered
 * as the adapter's data set observer. The OK button steps through the pages and leaves the screen
 * from the last one, and the container is shown only on the last page.
 */
package com.valvavan.rennenia.ui.fragments.metrics.performancesystem

import android.database.DataSetObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentMetricTutorialBinding
import unnamed.OnPageSelectedListener
import unnamed.TutorialPageFragment
import unnamed.TutorialPagerAdapter
import unnamed.fragmentViewBinding
import unnamed.orZero

class PerformanceSystemMetricTutorialFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentMetricTutorialBinding>(R.layout.fragment_metric_tutorial)

    /**
     * Lazy because childFragmentManager throws until the fragment is attached.
     */
    private val adapter: TutorialPagerAdapter by lazy { TutorialPagerAdapter(childFragmentManager) }

    /**
     * Keeps the indicator's observer so onDestroyView can unregister it, since the adapter is a
     * fragment field that outlives the view and a new indicator registers again on each
     * onCreateView.
     */
    private var indicatorObserver: DataSetObserver? = null

    private lateinit var viewModel: PerformanceSystemViewModel

    private fun initListener() {

        binding.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                updateContainerVisibility(position)
            }
        })

        binding.buttonOk.setSingleClickListener {
            goToNextPage()
        }

    }

    private fun setupViewPager() {
        with(binding) {
            viewPager.adapter = adapter
            circleIndicator.setViewPager(viewPager)
            indicatorObserver = circleIndicator.dataSetObserver
            adapter.registerDataSetObserver(circleIndicator.dataSetObserver)
            circleIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * With 3 pages the last position is 2; with no pages the target is -1, so no position matches.
     */
    private fun isLastPage(position: Int) = position == adapter.count - 1

    // Advances to the next page; on the last page the tutorial is closed.
    private fun goToNextPage() {
        with(binding) {
            // With 3 pages, a tap on page 1 moves to page 2; on page 2 the check 2 < 2 fails and
            // the activity handles back instead.
            if (viewPager.getCurrentItem() < viewPager.getAdapter()?.count.orZero() - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun updateContainerVisibility(position: Int) {
        with(binding) {
            container.visibility = if (this@PerformanceSystemMetricTutorialFragment.isLastPage(position)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun submitPages(imagesUrl: List<String>) {
        // Each URL becomes one page fragment, kept in the same order as the list.
        adapter.setPages(imagesUrl.map {
            TutorialPageFragment.newInstance(it)
        })
    }

    private fun subscribeViewModel() {
        // Observes with the view's lifecycle, so each subscription made in onCreateView ends with
        // that view; null lists are skipped.
        viewModel.getTutorialImageUrls().observe(viewLifecycleOwner, Observer { pages ->
            pages ?: return@Observer
            submitPages(pages)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity that ask for
        // PerformanceSystemViewModel this way share one instance.
        val factory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(requireActivity(), factory).get(PerformanceSystemViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupViewPager()
        subscribeViewModel()
        initListener()
        return binding.root
    }

    override fun onDestroyView() {
        indicatorObserver?.let { adapter.unregisterDataSetObserver(it) }
        indicatorObserver = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Tells the shared view model the screen is paused; onResume clears the flag again.
        viewModel.setPaused(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setPaused(false)
    }
}
