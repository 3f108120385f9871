/*
 * Shows a paged tutorial that the user can only leave by confirming it. Pages and context strings
 * come from intent extras and go to the view model through openTutorial. Its tutorialPages
 * LiveData fills a ViewPager2 that is linked to a tab strip, and every page change is reported
 * back. onCreate must call setupViewModel before setupView, because setupView reads the lateinit
 * view model.
 */
package com.valvavan.rennenia.flows.training.ui

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.BindingItemView
import unnamed.ItemInfo
import unnamed.ReplacementTutorialViewModel
import unnamed.TrainingBinding
import unnamed.activityViewBinding

class TrainingActivity: BaseActivity() {

    private lateinit var trainingViewModel: ReplacementTutorialViewModel
    private val binding: TrainingBinding by activityViewBinding(R.layout.activity_training)

    private val adapter by lazy {
        GenericAdapter(
            ::createTutorialItem
        )
    }

    private fun createTutorialItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return BindingItemView(parent.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupView()
    }

    /**
     * super is not called, so the back press never finishes the activity and the button is the
     * only way out.
     */
    override fun onBackPressed() {
        // Prevent user from going back
    }

    /**
     * The result carries RESULT_OK and a single entry, keyed TRAINING_RESULT, holding the view
     * model's tutorialType.
     */
    private fun finishWithResult() {
        close(
            FinishActivityModel(
                Activity.RESULT_OK,
                mapOf(
                    "TRAINING_RESULT" to trainingViewModel.tutorialType
                )
            )
        )
    }

    private fun setupViewModel() {
        // The TUTORIAL_PAGES extra must be present as a serializable List<ItemInfo>. The cast to a
        // non-null list throws otherwise.
        val pages = intent.extras?.getSerializable("TUTORIAL_PAGES") as List<ItemInfo>
        // Missing string extras become empty strings, so openTutorial never receives null.
        val openOrigin = intent.extras?.getString("OPEN_ORIGIN").orEmpty()
        val orderId = intent.extras?.getString("ORDER_ID").orEmpty()
        val tutorialType = intent.extras?.getString("TUTORIAL_TYPE").orEmpty()

        trainingViewModel =
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[ReplacementTutorialViewModel::class.java]
        trainingViewModel.openTutorial(pages, openOrigin, orderId, tutorialType)

        // Every emission calls bindTutorialPages again. Each call attaches a new mediator and
        // registers another page callback.
        trainingViewModel.tutorialPages.observe(this, { pages ->
            bindTutorialPages(pages)
        })
    }

    private fun bindTutorialPages(pages: List<ItemInfo>) {
        val productInfoItems = pages.map { GenericItemAbstract(it) }
        adapter.setItems(productInfoItems)

        // The adapter has to be set before attach, because TabLayoutMediator needs the pager to
        // already have an adapter. Passing true makes the tabs regenerate whenever the adapter's
        // data changes.
        binding.viewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The zero-based index of the selected page is passed on, for example 2 when the
                // third page is shown.
                trainingViewModel.setCurrentPage(position)
            }
        })
    }

    /**
     * Each tab is left without text or icon.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // TabLayoutMediator requires method to configure tabs
    }

    private fun setupView() {
        binding.viewModel = trainingViewModel
        binding.lifecycleOwner = this

        binding.buttonGotIt.setSingleClickListener {
            // The replacement event is tracked before the activity closes with its result.
            trainingViewModel.trackReplacementDone()
            finishWithResult()
        }
    }
}
